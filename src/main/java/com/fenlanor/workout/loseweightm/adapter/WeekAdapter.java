/*
 * Supplies a fixed four rows, each inflated from adapter_week_item. The holder looks up an icon,
 * title, header, badge, seven day labels and seven day cells. The adapter takes no data. Its
 * inflater is created in onAttachedToRecyclerView from the RecyclerView's context. So row creation
 * relies on the attach step, which RecyclerView performs when the adapter is set, before it asks
 * for any rows.
 */
package com.fenlanor.workout.loseweightm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.R;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.ViewHolder>{

    private RecyclerView recyclerView;
    /**
     * Null until the adapter is attached; onCreateViewHolder uses it.
     */
    private LayoutInflater inflater;

    @Override
    public WeekAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        final View itemView = inflater.inflate(R.layout.adapter_week_item, parent, false);
        WeekAdapter.ViewHolder holder = new WeekAdapter.ViewHolder(itemView);
        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is always four, independent of any data.
        return 4;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored when attached to a RecyclerView, whose context inflates the rows.
        this.recyclerView = recyclerView;
        this.inflater = LayoutInflater.from(recyclerView.getContext());
    }

    /**
     * Fields are package-private so the enclosing adapter can reach them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        View header;
        ImageView badge;
        View dayCell1;
        View dayCell2;
        View dayCell3;
        View dayCell4;
        View dayCell5;
        View dayCell6;
        View dayCell7;

        TextView day1Label;
        TextView day2Label;
        TextView day3Label;
        TextView day4Label;
        TextView day5Label;
        TextView day6Label;
        TextView day7Label;

        /**
         * Labels and cells are paired by the same day number, 1 to 7, taken from matching id
         * suffixes in the row layout.
         */
        public ViewHolder(View root) {
            super(root);

            icon = root.findViewById(R.id.choice_icon);
            title = root.findViewById(R.id.week_title);
            header = root.findViewById(R.id.week_header);
            badge = root.findViewById(R.id.item_badge);

            day1Label = root.findViewById(R.id.letter_day_1);
            day2Label = root.findViewById(R.id.letter_day_2);
            day3Label = root.findViewById(R.id.letter_day_3);
            day4Label = root.findViewById(R.id.letter_day_4);
            day5Label = root.findViewById(R.id.letter_day_5);
            day6Label = root.findViewById(R.id.letter_day_6);
            day7Label = root.findViewById(R.id.letter_day_7);

            dayCell1 = root.findViewById(R.id.level_view_day_1);
            dayCell2 = root.findViewById(R.id.level_view_day_2);
            dayCell3 = root.findViewById(R.id.level_view_day_3);
            dayCell4 = root.findViewById(R.id.level_view_day_4);
            dayCell5 = root.findViewById(R.id.level_view_day_5);
            dayCell6 = root.findViewById(R.id.level_view_day_6);
            dayCell7 = root.findViewById(R.id.level_view_day_7);

        }

    }
}
