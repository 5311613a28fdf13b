/*
 * RecyclerView adapter that shows ExerciseAction items as rows with a thumbnail and a name, and
 * opens MoreDetailsActivity for the tapped item. Every row view created here shares the adapter as
 * its click listener. onClick maps the tapped view back to a position through the RecyclerView
 * captured in onAttachedToRecyclerView, then passes that item as the "picksBean" extra.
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

public class BeginnerAdapter extends RecyclerView.Adapter<BeginnerAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Untyped list; binding and clicks cast each element to ExerciseAction, so any other element
     * type throws ClassCastException.
     */
    private ArrayList items;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(final BeginnerAdapter.ViewHolder holder, final int position) {

        String title = ((ExerciseAction) this.items.get(position)).getAction_name();
        int imageID = ((ExerciseAction) this.items.get(position)).getThumbnailID();

        holder.image.setImageResource(imageID);

        holder.title.setText(title);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = this.inflater.inflate(R.layout.focus_list_item, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return this.items != null ? this.items.size() : 0;
    }

    public BeginnerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView image;

        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.item_image);

            this.title = itemView.findViewById(R.id.item_title);
        }
    }

    /**
     * Relies on recyclerView having been set in onAttachedToRecyclerView. The item is looked up by
     * the clicked row's adapter position.
     */
    public void onClick(View v) {

        int itemPosition = this.recyclerView.getChildAdapterPosition(v);

        ExerciseAction item = (ExerciseAction) this.items.get(itemPosition);

        Intent intent = new Intent(this.context, MoreDetailsActivity.class);

        intent.putExtra("picksBean", item);

        this.context.startActivity(intent);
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
