/*
 * A one-method callback through which a plan row hands the tapped plan, its position and the
 * tapped icon to its host.
 */
package callback;

import android.view.View;

import com.fenlanor.workout.loseweightm.util.PlanItem;

/**
 * Told when the action icon of an own-plan row is tapped: the plan, its position and the icon.
 */
public interface PlanItemActionListener {
    void onItemAction(PlanItem item, int position, View view);
}
