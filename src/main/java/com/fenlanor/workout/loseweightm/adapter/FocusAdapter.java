/*
 * RecyclerView adapter for ExerciseAction items, shown with a thumbnail, a name and detail text;
 * tapping a row opens MoreDetailsActivity with that item. All row views share the adapter as their
 * click listener. onClick converts the tapped view to a position through the RecyclerView stored
 * when the adapter is attached.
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

public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Each element must be an ExerciseAction. The list reference is kept as given, so changes made
     * to it elsewhere appear only after the adapter is notified.
     */
    private ArrayList items;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(final FocusAdapter.ViewHolder holder, final int position) {

        // The item is read three times by position, and all three values come from the same
        // element.
        String title = ((ExerciseAction) this.items.get(position)).getAction_name();
        String detail = ((ExerciseAction) this.items.get(position)).getAction_details();
        int imageID = ((ExerciseAction) this.items.get(position)).getThumbnailID();

        holder.image.setImageResource(imageID);

        holder.title.setText(title);
        holder.detail.setText(detail);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates glute_items; ViewHolder looks up its item_thumbnail, org and item_details
        // views.
        View view = this.inflater.inflate(R.layout.glute_items, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return this.items != null ? this.items.size() : 0;
    }

    public FocusAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView image;

        TextView title;
        TextView detail;

        public ViewHolder(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.item_thumbnail);

            this.title = itemView.findViewById(R.id.org);

            this.detail = itemView.findViewById(R.id.item_details);
        }
    }

    /**
     * Works only after onAttachedToRecyclerView has stored recyclerView.
     */
    public void onClick(View v) {
        int itemPosition = this.recyclerView.getChildAdapterPosition(v);

        Intent intent = new Intent(this.context, MoreDetailsActivity.class);
        intent.putExtra("picksBean", (ExerciseAction) this.items.get(itemPosition));

        this.context.startActivity(intent);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can look up the tapped row's position.
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(ItemClickListener listener)
    {
    }

    public static abstract interface ItemClickListener
    {
    }
}
