// Stand-in for the unserved Groupie adapter library: only the members this app calls.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list of groups, flattened in order into rows. Each row's view type
 * is its item's layout id; the holder is made by the item from that layout, inflated here.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private Item lastItemForViewTypeLookup;

    public GroupAdapter() {
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the groups, telling the list only the rows that changed (by isSameAs and
     * hasSameContentAs, with getChangePayload for partial binds).
     */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        update(newGroups, true);
    }

    public void update(@NonNull Collection<? extends Group> newGroups, boolean detectMoves) {
        final List<Item> oldItems = flatten(groups);
        final List<Item> newItems = flatten(newGroups);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
            }
        }, detectMoves);
        setGroups(newGroups);
        diffResult.dispatchUpdatesTo(this);
    }

    public void add(@NonNull Group group) {
        int itemCountBeforeGroup = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(itemCountBeforeGroup, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int itemCountBeforeGroup = getItemCount();
        int additionalSize = 0;
        for (Group group : newGroups) {
            additionalSize += group.getItemCount();
            group.registerGroupDataObserver(this);
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(itemCountBeforeGroup, additionalSize);
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public Item getItem(int position) {
        int count = 0;
        for (Group group : groups) {
            if (position < count + group.getItemCount()) {
                return group.getItem(position - count);
            }
            count += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + count + " items");
    }

    @NonNull
    public Item getItem(@NonNull VH holder) {
        return holder.getItem();
    }

    /**
     * Returns the row at which the item is shown, or -1 when no group holds it.
     */
    public int getAdapterPosition(@NonNull Item item) {
        int count = 0;
        for (Group group : groups) {
            int index = group.getPosition(item);
            if (index >= 0) {
                return index + count;
            }
            count += group.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The payload variant below is the one the list calls.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item item = getItem(position);
        item.bind(holder, position, payloads, onItemClickListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        // This stub skips holders that carry no item, where Groupie calls unbind on the holder's
        // item without checking it.
        if (item != null) {
            item.unbind(holder);
        }
    }

    /**
     * Only row changes reach the adapter in this stub, through the two onItemChanged methods.
     * Groupie's GroupDataObserver also carries inserts, removals, moves and whole-group changes,
     * which its adapter passes on as the matching notify calls.
     */
    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int groupStart = getAdapterPosition(group.getItem(position));
        if (groupStart >= 0) {
            notifyItemChanged(groupStart);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, Object payload) {
        int groupStart = getAdapterPosition(group.getItem(position));
        if (groupStart >= 0) {
            notifyItemChanged(groupStart, payload);
        }
    }

    private Item getItemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    private void setGroups(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
    }

    private static List<Item> flatten(@NonNull Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }
}
