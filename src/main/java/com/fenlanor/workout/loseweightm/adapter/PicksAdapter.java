/*
 * Binds a list of ExerciseAction entries to rows showing a thumbnail, a name, and duration with a
 * minute label and level. A tap on a row starts MoreDetailsActivity with the tapped entry. The
 * constructor prepares the inflater and keeps the caller's list. onCreateViewHolder registers the
 * adapter as each row's click listener. onClick finds the row's index through the RecyclerView
 * saved when the adapter is attached.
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

public class PicksAdapter extends RecyclerView.Adapter<PicksAdapter.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private ArrayList items;
    private RecyclerView recyclerView;

    private Context context;

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to it show up only
     * after the caller sends a notify call.
     */
    public PicksAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        // Built once from the context's system service and reused for every row inflated in
        // onCreateViewHolder.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public PicksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = inflater.inflate(R.layout.adapter_picks_item, parent, false);
        // Every row shares this adapter as its listener; the row's index is resolved when it is
        // clicked, not when it is created.
        itemView.setOnClickListener(this);
        PicksAdapter.ViewHolder holder = new PicksAdapter.ViewHolder(itemView);

        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String action_name = ((ExerciseAction) items.get(position)).getAction_name();
        final String action_time = ((ExerciseAction) items.get(position)).getAction_time();
        final int thumbnailID = ((ExerciseAction) items.get(position)).getThumbnailID();
        final String level = ((ExerciseAction) items.get(position)).getLevel();
        holder.thumbnail.setImageResource(thumbnailID);
        holder.name.setText(action_name);
        // Example: time "15", minute label "min" and level "Hard" give "15 min Hard", with one
        // space before the level.
        holder.time.setText(action_time + " " + context.getString(R.string.action_minute)+ " "+ level);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(final View v) {
        // Asks the RecyclerView which adapter position the tapped child currently shows; that
        // index selects the item below.
        int position = recyclerView.getChildAdapterPosition(v);

        // 列表点击处理
        ExerciseAction bean = (ExerciseAction) items.get(position);
        Intent intent = new Intent(context, MoreDetailsActivity.class);
        // The entry goes under the key "picksBean". It compiles only because ExerciseAction is
        // Serializable or Parcelable.
        intent.putExtra("picksBean", bean);
        context.startActivity(intent);

    }

    public void setOnItemClickListener(PicksAdapter.PicksClickListener listener) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView thumbnail;
        TextView name;
        TextView time;

        public ViewHolder(View root) {
            super(root);

            thumbnail = root.findViewById(R.id.picks_item_thumbnail);
            name = root.findViewById(R.id.item_name);
            time = root.findViewById(R.id.item_time);
        }
    }

    public interface PicksClickListener {
    }
}
