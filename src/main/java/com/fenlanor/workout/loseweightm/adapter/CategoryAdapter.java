/*
 * Lists one level's plan days (type 0, 1 or 2), ticks completed days, and lets a day open only if
 * its type id is at most one past the last completed id. The constructor reads the level's
 * completed id from AppUtils into baseId. Binding turns baseId into a count of completed rows, and
 * clicking compares each row's own type id with baseId. Rows 3, 7, 11 and so on up to 27 are
 * handled apart in both steps: they show an icon instead of a badge, and a tap opens RestActivity
 * instead of TaskActivity.
 */
package com.fenlanor.workout.loseweightm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.activity.RestActivity;
import com.fenlanor.workout.loseweightm.activity.TaskActivity;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.CategoryItem;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList items;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;

    /**
     * Last completed id for the level as read from AppUtils; 0 is treated as nothing completed.
     * The level bases used with it are 1000, 1100 and 1200.
     */
    private int baseId;
    private int lastId;
    /**
     * Recomputed on every bind from baseId and type; rows with a position below it count as
     * completed.
     */
    private int limit;

    /**
     * Level index passed to the constructor: 0, 1 or 2.
     */
    private int type;


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Every seventh row starts a new group and shows the header. For example, position 14
        // shows it and is labelled (14 / 7) + 1 = 3.
        if(position%7==0){
            holder.headerLayout.setVisibility(View.VISIBLE);
        }else{
            holder.headerLayout.setVisibility(View.GONE);
        }
        String categoryName = ((CategoryItem) this.items.get(position)).getCategoryName();

        holder.nameText.setText(categoryName);
        holder.dayText.setText(String.format(context.getResources().getString(R.string.item_name), (position / 7) + 1));
        // Positions 3, 7, ..., 27 (every fourth row from 3) show the icon and hide the badge;
        // handleItemClick sends the same positions to RestActivity.
        if ((position == 3) || (position == 7) || (position == 11) || (position == 15) || (position == 19) || (position == 23) || (position == 27)) {
            holder.lockIcon.setImageResource(R.drawable.leg);
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.badgeText.setVisibility(View.GONE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
            holder.badgeText.setVisibility(View.VISIBLE);
        }

        markLocked(holder, position, this.type);
    }

    /**
     * Turns baseId into a row count by subtracting the level base. For the beginner level a baseId
     * of 1005 gives limit 5, so rows 0 to 4 get the tick image and the dimmed badge. When baseId
     * is 0, limit is 0 and no row is ticked. A type other than 0, 1 or 2 leaves limit at its
     * previous value.
     */
    private void markLocked(ViewHolder holder, int position, int type) {
        if (this.baseId == 0) {
            this.limit = 0;
        } else {
            if (type == 0) {
                this.limit = (this.baseId - 1000);
            } else if (type == 1) {
                this.limit = (this.baseId - 1100);
            } else if (type == 2) {
                this.limit = (this.baseId - 1200);
            }
        }

        if (position < this.limit) {
            // Only the image changes here; onBindViewHolder has already decided whether the icon
            // is visible.
            holder.lockIcon.setImageResource(R.drawable.ic_tick);

            holder.badgeText.setTextColor(this.context.getResources().getColor(R.color.half_translucent));
            // Row 29 does not get the regular badge background.
            if (position != 29) {
                holder.badgeText.setBackgroundResource(R.drawable.badge_view_regular);
            }
        } else {
            // A recycled holder may come from a completed row: its badge is set back.
            holder.badgeText.setTextColor(this.context.getResources().getColor(R.color.default_font_color));
            holder.badgeText.setBackgroundResource(0);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = this.inflater.inflate(R.layout.focus_list_item_completed, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    /**
     * The level type selects which pair of AppUtils counters is read; for any other type both stay
     * 0.
     */
    public CategoryAdapter(Context context, ArrayList items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        if (type == 0) {
            this.baseId = AppUtils.getBeginnerDone(this.context);
            this.lastId = AppUtils.getBeginnerNum(this.context);
        } else if (type == 1) {
            this.baseId = AppUtils.getIntermediateDone(this.context);
            this.lastId = AppUtils.getIntermediateNum(this.context);
        } else if (type == 2) {
            this.baseId = AppUtils.getAdvancedDone(this.context);
            this.lastId = AppUtils.getAdvancedNum(this.context);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView headerIcon,rowIcon,lockIcon;

        LinearLayout headerLayout;

        TextView dayText,nameText,subtitle,badgeText;


        public ViewHolder(View itemView) {
            super(itemView);

            this.headerLayout = itemView.findViewById(R.id.head_layout);

            this.headerIcon=itemView.findViewById(R.id.icon1);

            this.rowIcon=itemView.findViewById(R.id.icon2);

            this.dayText = itemView.findViewById(R.id.item_name);

            this.subtitle = itemView.findViewById(R.id.item_subtitle);

            this.lockIcon = itemView.findViewById(R.id.lock_icon);

            this.nameText = itemView.findViewById(R.id.item_category);

            this.badgeText = itemView.findViewById(R.id.badge_text);


        }
    }

    /**
     * Reads the row's type string, image and name, then hands them to handleItemClick together
     * with this adapter's level.
     */
    public void onClick(View v) {

        int itemPosition =this.recyclerView.getChildAdapterPosition(v);
        String type = ((CategoryItem) this.items.get(itemPosition)).getType();
        int imageID = ((CategoryItem) this.items.get(itemPosition)).getImageID();
        String categoryName = ((CategoryItem) this.items.get(itemPosition)).getCategoryName();

        handleItemClick(type, imageID, categoryName, this.type, itemPosition);
    }

    /**
     * The type must be an integer string, or parseInt throws. On the beginner level with nothing
     * completed, completedId becomes 1000, so a row of type 1001 opens and one of type 1002 shows
     * the complete-previous toast. With a baseId of 1005, types up to 1006 open.
     */
    private void handleItemClick(String type, int imageID, String categoryName, int category, int itemPosition) {
        int selectedType = Integer.parseInt(type);

        // with nothing completed yet, fall back to the category's base type
        int completedId = this.baseId;
        if (category == 0) {
            if (completedId == 0) {
                completedId = 1000;
            }
        } else if (category == 1) {
            if (completedId == 0) {
                completedId = 1100;
            }
        } else if (category == 2) {
            if (completedId == 0) {
                completedId = 1200;
            }
        }

        // The gate checks the row's type and not its position, so it applies to the rest rows too.
        if (selectedType > completedId + 1) {
            Toast.makeText(this.context, this.context.getString(R.string.complete_prev_message), Toast.LENGTH_SHORT).show();
        } else if ((itemPosition == 3) || (itemPosition == 7) || (itemPosition == 11) || (itemPosition == 15) || (itemPosition == 19) || (itemPosition == 23) || (itemPosition == 27)) {
            Intent intent = new Intent(this.context, RestActivity.class);
            // This path puts the type as an int, while openTaskActivity puts the original string
            // under the same key.
            intent.putExtra("type", selectedType);
            this.context.startActivity(intent);
        } else {
            openTaskActivity(type, imageID, categoryName, category);
        }
    }

    /**
     * Passes the row's type string, image, name and the level index, the last under the key
     * "level".
     */
    private void openTaskActivity(String type, int imageID, String categoryName, int category) {
        Intent intent = new Intent(this.context, TaskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imageID", imageID);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("level", category);
        this.context.startActivity(intent);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
    }

    public static abstract interface ItemClickListener
    {
    }
}
