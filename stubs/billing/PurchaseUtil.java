/*
 * Stand-in for the billing library's purchase check, which cannot be had on this host. No purchase
 * can be made here, so every check answers "unpaid"; only a test's own call to setPurchasedForTest
 * changes that (the app never calls it).
 */
package billing;

import android.content.Context;

public class PurchaseUtil {
    private static boolean purchased = false;

    public static boolean isPurchased(Context context) {
        return purchased;
    }

    /**
     * For tests only.
     */
    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}
