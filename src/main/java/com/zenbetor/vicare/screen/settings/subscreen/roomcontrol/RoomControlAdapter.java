/*
 * Binds a list of room control entries to menu item rows in a RecyclerView. ListAdapter takes each
 * submitted list and uses MenuItemDiffCallback to decide which rows move, appear or rebind.
 * onCreateViewHolder inflates a MenuItemView and wraps it together with the adapter's listener.
 * onBindViewHolder then fills that view from the entry at the position: a title, a plural
 * device-count caption, a click listener, and an error icon, a warning icon or no notification.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

import unnamed.DispatchingClickListener;
import unnamed.RoomControlEntry;
import unnamed.ScheduleHelper;

public final class RoomControlAdapter extends ListAdapter<RoomControlEntry, RecyclerView.ViewHolder> {
    
    /**
     * Set once at construction and handed to every view holder this adapter creates.
     */
    public final OnMenuItemClickListener                          listener;
    
    public                                                        RoomControlAdapter(final OnMenuItemClickListener listener) {
        
        // The shared diff callback lets ListAdapter work out list changes itself, so callers
        // submit whole new lists instead of notifying changed ranges.
        super (MenuItemDiffCallback.INSTANCE);
        
        this.listener = listener;
    }
    
    @Override
    public void                                                   onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        
        final MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;
        final RoomControlEntry item = (RoomControlEntry) getItem(position);
        final MenuItemView menuItemView = viewHolder.menuItemView;
        final Resources resources = menuItemView.getResources();
        final int deviceCount = item.getConnectedDevices();
        // The device count is passed both as the quantity that picks the plural form and as its
        // format argument, so 3 devices selects the form for 3 and fills it with 3.
        final String caption =
            ScheduleHelper.getQuantityStringSafe(resources, R.plurals.screen_srcCommissioning_device, deviceCount, new Object[] { deviceCount });
        
        // A new listener is set on every bind because holders are reused for other positions, and
        // a click must carry the item shown now.
        menuItemView.setOnClickListener(new DispatchingClickListener(1, viewHolder, item));
        menuItemView.setTitle(item.getName());
        menuItemView.setCaption(caption);
        
        // An error takes precedence over a warning; without either the notification is hidden.
        if (item.isErrorActive()) {
            menuItemView.setNotification(R.drawable.ic_cross);
            menuItemView.setNotificationTintAttr(R.attr.colorError);
            return;
        }
        if (item.isNotificationActive()) {
            menuItemView.setNotification(R.drawable.ic_warning);
            menuItemView.setNotificationTintAttr(R.attr.colorWarning);
            return;
        }
        // Holders are recycled, so a row that showed an icon for an earlier item would keep that
        // icon unless it is hidden here.
        menuItemView.setNotificationVisibility(false);
    }
    
    @Override
    public RecyclerView.ViewHolder                                        onCreateViewHolder(final ViewGroup parent, final int viewType) {
        
        final MenuItemView menuItemView =
            (MenuItemView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item_view, parent, false);
        
        return new MenuItemViewHolder(menuItemView, this.listener);
    }
    
    public interface OnMenuItemClickListener {
        
        void                                                      onItemClick(final RoomControlEntry item);
    }
    
    public static final class MenuItemDiffCallback extends DiffUtil.ItemCallback<RoomControlEntry> {
        
        public static final MenuItemDiffCallback                  INSTANCE =
            new MenuItemDiffCallback();
        
        @Override
        public boolean                                            areContentsTheSame(final RoomControlEntry oldItem,
                                                                                     final RoomControlEntry newItem) {
            
            // Consulted only after areItemsTheSame holds; a false result makes ListAdapter rebind
            // the row with the new entry.
            return oldItem.equals (newItem);
        }
        
        @Override
        public boolean                                            areItemsTheSame(final RoomControlEntry oldItem,
                                                                                  final RoomControlEntry newItem) {
            
            // Rows are matched by the id's index alone, so an entry whose name or device count
            // changed but whose index did not is updated in place instead of being removed and
            // inserted.
            return oldItem.getId().getIndex() == newItem.getId().getIndex();
        }
    }
    
    public static final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        
        public final MenuItemView                                 menuItemView;
        
        /**
         * Stored from the adapter when the holder is created.
         */
        public final OnMenuItemClickListener                      listener;
        
        public                                                    MenuItemViewHolder(final MenuItemView menuItemView,
                                                                                     final OnMenuItemClickListener listener) {
            
            super (menuItemView);
            
            this.menuItemView = menuItemView;
            this.listener = listener;
        }
    }
}
