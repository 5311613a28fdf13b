/*
 * Shows stored ActivityRecord entries as history rows. Each row has an icon picked from the
 * activity's type code, a label from AppUtils, the date, the duration in minutes and a calorie
 * figure. All binding for a row runs inside one try block, so a malformed record prints its stack
 * trace and leaves the remaining views showing whatever the recycled holder held. Rows are given a
 * click listener, but its handler does nothing.
 */
package com.fenlanor.workout.loseweightm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.ActivityRecord;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.view.CircleImageView;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder>  implements View.OnClickListener {

    private LayoutInflater inflater;
    private ArrayList items;
    private Context context;
    private RecyclerView recyclerView;

    @Override
    public void onBindViewHolder(final HistoryAdapter.ViewHolder holder, final int position) {

        try{
            String act_type=((ActivityRecord)items.get(position)).getAct_type();

            String act_time=((ActivityRecord)this.items.get(position)).getAct_time();

            String act_date=((ActivityRecord)this.items.get(position)).getAct_date();

            // act_type must be an integer string; otherwise parseInt throws before any view in
            // this row is updated.
            int type=Integer.parseInt(act_type);
            // Ranges of the type code choose the icon: 1001 to 1100 beginner, 1101 to 1200 focus,
            // 1201 and up level, and anything lower (1000, say) the default. So a code of 1150
            // shows the focus icon.
            if(type>=1001 && type<1101){
                holder.typeIcon.setImageResource(R.drawable.beginner_icon);

            }else if(type>=1101 && type<1201){
                holder.typeIcon.setImageResource(R.drawable.focus_recommnd);

            }else if(type>=1201){
                holder.typeIcon.setImageResource(R.drawable.level_icon);

            }else{
                holder.typeIcon.setImageResource(R.drawable.default_icon);

            }

            // The label comes from AppUtils.getStringForCode for the same integer code.
            holder.typeText.setText(AppUtils.getStringForCode(context,Integer.parseInt(act_type)));

            holder.dateText.setText(act_date);

            // act_time is in milliseconds, shown as whole minutes. For example, 3,780,000 ms
            // shows 63. Values past the int range throw.
            int duration =Integer.parseInt(act_time);
            // Integer division drops the remainder, so 119,999 ms shows 1.
            int minute=duration/(1000*60);

            holder.durationText.setText(minute+" "+context.getString(R.string.minute));

            // Calories come from the type code alone; the duration is not used here.
            holder.caloriesText.setText(AppUtils.calcCalories(act_type)+" "+context.getString(R.string.calrories));

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.history_list_item, viewGroup, false);
        // The adapter is set as the listener, but its onClick is empty, so taps have no effect.
        view.setOnClickListener(this);

        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return this.items != null ? this.items.size() : 0;
    }

    public HistoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView typeIcon;

        TextView typeText,dateText,durationText,caloriesText;

        public ViewHolder(View itemView) {
            super(itemView);

            this.typeIcon = itemView.findViewById(R.id.type_icon);

            this.dateText = itemView.findViewById(R.id.item_date);

            this.typeText = itemView.findViewById(R.id.item_name);

            this.durationText = itemView.findViewById(R.id.time_text);

            this.caloriesText = itemView.findViewById(R.id.item_calories);
        }
    }

    public void onClick(View v) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(ItemClickListener listener)
    {
    }

    public static abstract interface ItemClickListener
    {
    }
}
