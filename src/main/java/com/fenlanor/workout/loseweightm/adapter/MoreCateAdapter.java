/*
 * Shows a list of ExerciseAction entries as rows with a thumbnail, a name, and a line that joins
 * duration, a minute label and level. Tapping a row opens MoreDetailsActivity with that entry. The
 * adapter is the click listener for every row. onClick maps the tapped view back to an index
 * through the RecyclerView saved in onAttachedToRecyclerView. The list is raw, so each element is
 * cast to ExerciseAction on bind or click; any other element type throws ClassCastException at
 * that moment.
 */
package com.fenlanor.workout.loseweightm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.activity.MoreDetailsActivity;
import com.fenlanor.workout.loseweightm.util.ExerciseAction;
import com.fenlanor.workout.loseweightm.view.RoundImageView;

import java.util.ArrayList;

public class MoreCateAdapter extends RecyclerView.Adapter<MoreCateAdapter.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * Raw list read by index; a null list makes getItemCount report zero rows.
     */
    private ArrayList items;
    /**
     * Saved on attach and read in onClick to turn a row view into its adapter position.
     */
    private RecyclerView recyclerView;
    private Context context;

    @Override
    public MoreCateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = inflater.inflate(R.layout.adapter_more_item, parent, false);
        // One shared listener serves all rows, and the position is looked up at click time rather
        // than captured here, so a recycled row view never points at an old item.
        itemView.setOnClickListener(this);
        MoreCateAdapter.ViewHolder holder = new MoreCateAdapter.ViewHolder(itemView);

        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String name = ((ExerciseAction) items.get(position)).getAction_name();
        final String time = ((ExerciseAction) items.get(position)).getAction_time();
        final int thumbnailID = ((ExerciseAction) items.get(position)).getThumbnailID();
        final String level = ((ExerciseAction) items.get(position)).getLevel();
        holder.thumbnail.setImageResource(thumbnailID);
        holder.name.setText(name);
        // Example: time "10" with a minute label "min" and level "Easy" shows "10 min  Easy", with
        // two spaces before the level.
        holder.time.setText(time + " " + context.getString(R.string.action_minute)+ "  "+ level);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(final View v) {
        int position = recyclerView.getChildAdapterPosition(v);

        // 列表点击处理
        ExerciseAction bean = (ExerciseAction) items.get(position);
        Intent intent = new Intent(context, MoreDetailsActivity.class);
        // The whole ExerciseAction is stored under "picksBean". putExtra accepts it only because
        // the type is Serializable or Parcelable.
        intent.putExtra("picksBean", bean);
        context.startActivity(intent);
    }

    public void setOnItemClickListener(MoreCateAdapter.MoreCateClickListener listener) {
    }

    /**
     * Looks up the three row views once per inflated row, so each bind only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView thumbnail;
        TextView name;
        TextView time;

        public ViewHolder(View root) {
            super(root);

            thumbnail = root.findViewById(R.id.more_item_thumbnail);
            name = root.findViewById(R.id.item_name);
            time = root.findViewById(R.id.item_time);
        }
    }

    public interface MoreCateClickListener {
    }
}
