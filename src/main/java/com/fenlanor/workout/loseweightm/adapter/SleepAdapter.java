/*
 * Shows ExerciseAction entries as rows with just a thumbnail and a name. A tap opens
 * MoreDetailsActivity with the tapped entry and an extra "from" flag. The constructor keeps the
 * caller's list and builds the inflater. onCreateViewHolder makes the adapter each row's click
 * listener. onClick resolves the tapped row's position through the RecyclerView saved on attach.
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

public class SleepAdapter extends RecyclerView.Adapter<SleepAdapter.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private ArrayList items;
    private RecyclerView recyclerView;
    private Context context;

    public SleepAdapter(Context context, ArrayList items) {
        this.context = context;
        // Kept by reference, so the caller's later edits to the list need a notify call to reach
        // the screen.
        this.items = items;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SleepAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = inflater.inflate(R.layout.adapter_sleep_item, parent, false);
        // One listener, this adapter, is shared by all rows; which item was tapped is worked out
        // in onClick.
        itemView.setOnClickListener(this);
        SleepAdapter.ViewHolder holder = new SleepAdapter.ViewHolder(itemView);

        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String name = ((ExerciseAction) items.get(position)).getAction_name();
        final int thumbnailID = ((ExerciseAction) items.get(position)).getThumbnailID();

        holder.thumbnail.setImageResource(thumbnailID);
        // Only name and thumbnail are bound; the row layout has no duration or level field.
        holder.name.setText(name);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(final View v) {
        // The position is read from the RecyclerView at tap time, so it matches the item the row
        // shows now.
        int position = recyclerView.getChildAdapterPosition(v);

        // 列表点击处理
        ExerciseAction bean = (ExerciseAction) items.get(position);
        Intent intent = new Intent(context, MoreDetailsActivity.class);
        intent.putExtra("picksBean", bean);
        // Adds an int extra "from" set to 1 next to "picksBean"; the other ExerciseAction adapters
        // here send only "picksBean".
        intent.putExtra("from", 1);
        context.startActivity(intent);
    }

    public void setOnItemClickListener(SleepAdapter.SleepClickListener listener) {
    }

    /**
     * Finds the thumbnail and name views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView thumbnail;
        TextView name;

        public ViewHolder(View root) {
            super(root);

            thumbnail = root.findViewById(R.id.sleep_item_thumbnail);
            name = root.findViewById(R.id.tv_sleep_item_name);
        }
    }

    public interface SleepClickListener {
    }
}
