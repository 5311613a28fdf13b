/*
 * Each bind builds a new GifDrawable from an asset at "data/" plus the MD5 of the item's id, read
 * through AppUtils.readDecodedAsset. The bind then sets the name and a time text whose format
 * depends on the item's unit. Every row's click goes to the adapter itself, which resolves the
 * index through the RecyclerView saved on attach. onClick then passes the whole list and that
 * index on. The items list is raw, and each element is cast to ExerciseInfo when used.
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
import com.fenlanor.workout.loseweightm.activity.TaskInfoActivity;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Lists ExerciseInfo rows with an animated GIF each. A tap opens TaskInfoActivity with the whole list.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private ArrayList items;
    private RecyclerView recyclerView;
    private Context context;

    public TaskAdapter(Context context, ArrayList items) {
        this.context = context;
        // Held by reference and later put whole into the Intent, so its contents at tap time are
        // what is sent.
        this.items = items;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public TaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = inflater.inflate(R.layout.adapter_task_item, parent, false);
        // The adapter is the single listener for all rows; the item index is found in onClick.
        itemView.setOnClickListener(this);
        TaskAdapter.ViewHolder holder = new TaskAdapter.ViewHolder(itemView);

        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // A fresh GifDrawable is made on every bind, so scrolling back to a row reads and
            // decodes its asset again. If that step throws, the catch skips the name and time
            // updates for this row.
            GifDrawable gif = new GifDrawable(AppUtils.readDecodedAsset(context,"data/" + Md5Util.md5(((ExerciseInfo) items.get(position)).getId())));
            holder.gif.setImageDrawable(gif);
            holder.name.setText(((ExerciseInfo) items.get(position)).getName());
            String unit = ((ExerciseInfo) items.get(position)).getUnit();
            String time = ((ExerciseInfo) items.get(position)).getTime();
            String show = "";
            // The constant-first equals is null-safe: a null unit takes the else branch. Example:
            // unit "" and time "12" show "x 12"; unit "s" and time "30" show "00 : 30".
            if ("".equals(unit)) {
                show = "x " + time;
            } else {
                show = "00 : " + time;
            }
            holder.time.setText(show);
        } catch (Exception e) {
            // Failures are only printed, and the row keeps whatever the holder showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(final View v) {
        // Gives the adapter position of the tapped row, sent below as "clickpos".
        int position = recyclerView.getChildAdapterPosition(v);

        // 列表点击处理
        Intent intent = new Intent(context, TaskInfoActivity.class);
        // Sends the full list and the tapped index, so TaskInfoActivity gets every task, not just
        // one. The list and each ExerciseInfo must be serializable to fit in the Intent.
        intent.putExtra("taskBeans", items);
        intent.putExtra("clickpos", position);
        context.startActivity(intent);
    }

    public void setOnItemClickListener(TaskAdapter.TaskClickListener listener) {
    }

    /**
     * Caches the GIF, name and time views found once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView name;
        GifImageView gif;

        public ViewHolder(View root) {
            super(root);

            gif = root.findViewById(R.id.task_item_gif);
            name = root.findViewById(R.id.task_item_name);
            time = root.findViewById(R.id.task_item_time);
        }
    }

    public interface TaskClickListener {
    }
}
