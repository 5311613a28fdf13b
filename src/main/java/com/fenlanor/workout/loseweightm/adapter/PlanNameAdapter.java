/*
 * Lists PlanItem rows, each with a name, a count fixed at "00" and a delete-icon button. Tapping a
 * row starts TaskPlanActivity with the item's type, name and id. Tapping the button passes the
 * item, its current position and the button view to the PlanItemActionListener given to the
 * constructor. addItem, updateItem and removeItem change the shared list and then send the
 * matching notify call, which keeps the list and the visible rows in step. Both tap paths resolve
 * the position at click time and ignore taps that resolve to NO_POSITION.
 */
package com.fenlanor.workout.loseweightm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.activity.TaskPlanActivity;
import com.fenlanor.workout.loseweightm.util.PlanItem;

import java.util.ArrayList;

import callback.PlanItemActionListener;

public class PlanNameAdapter extends RecyclerView.Adapter<PlanNameAdapter.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;

    private ArrayList items;
    private RecyclerView recyclerView;
    /**
     * Called from each row's button handler without a null check, so the constructor must receive
     * a non-null listener.
     */
    private PlanItemActionListener itemClickListener;
    private Context context;
    private int planId;

    public PlanNameAdapter(Context context, ArrayList items, int id, PlanItemActionListener listener) {
        this.context = context;
        this.planId = id;
        this.items = items;
        this.itemClickListener = listener;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Packs the item's type, name and id under the keys "type", "planName" and "id" and starts
     * TaskPlanActivity from the adapter's context.
     */
    private void startTaskPlan(String type, String name, int id) {
        Intent intent = new Intent(this.context, TaskPlanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("planName", name);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * 动态添加item
     */
    public void addItem(int position, PlanItem item) {
        // The position must lie in 0..size. Example: with three items, addItem(1, x) moves the old
        // items 1 and 2 to 2 and 3, and notifyItemInserted animates only that shift.
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void updateItem(int position, PlanItem item) {
        // The position must be an existing index (0..size-1). The item is replaced in place and
        // only that row is rebound.
        items.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public PlanNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = inflater.inflate(R.layout.adapter_plan_item, parent, false);
        itemView.setOnClickListener(this);
        PlanNameAdapter.ViewHolder holder = new PlanNameAdapter.ViewHolder(itemView);

        return holder;

    }

    @Override
    public void onBindViewHolder(PlanNameAdapter.ViewHolder holder, final int position) {
        final String name = ((PlanItem) items.get(position)).getName();

        holder.actionButton.setImageResource(R.mipmap.ic_plan_delete);
        holder.title.setText(name);
        // Always shows "00", whatever the item holds.
        holder.count.setText("00");
        // A new listener is set on each bind, so a recycled holder never keeps the previous row's
        // handler. The position passed on is the row's current one, as adds and removes shift rows
        // without rebinding them.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                // No position while the row is being removed or laid out: the tap is dropped.
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                itemClickListener.onItemAction((PlanItem) items.get(current),  current, holder.actionButton);
            }
        });
    }

    /**
     * 动态删除item
     */
    public void removeItem(int position) {
        // Because position is an int, ArrayList.remove removes by index and not by object.
        // Example: removeItem(0) on [a, b] leaves [b], and notifyItemRemoved shifts b's row up.
        items.remove(position);
        notifyItemRemoved(position);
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
        // A row that is being removed or is not yet laid out has no adapter position, so the tap
        // is ignored rather than indexing with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // 列表点击处理
        int id = ((PlanItem) items.get(position)).getId();
        String type = ((PlanItem) items.get(position)).getType();
        // The position is read once and reused for id, type and name, so all three come from the
        // same item.
        startTaskPlan(type, ((PlanItem) items.get(position)).getName(), id);
    }

    public void setOnItemClickListener(PlanNameAdapter.PlanNameClickListener listener) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView count;

        /**
         * Points at the per-row action icon; onBindViewHolder sets its image and gives it a new
         * click handler on each bind.
         */
        ImageView actionButton;


        public ViewHolder(View root) {
            super(root);

            title = root.findViewById(R.id.item_name);
            count = root.findViewById(R.id.plan_item_count);
            actionButton = root.findViewById(R.id.plan_item_action);
        }
    }

    public interface PlanNameClickListener {
    }
}
