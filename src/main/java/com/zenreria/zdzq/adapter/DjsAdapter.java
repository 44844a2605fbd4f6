/*
 * Lists BjEvent items in item_djs rows; convert binds the recycled row's views each time and
 * writes the title and the time into them.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.databinding.ItemDjsBinding;
import com.zenreria.zdzq.entity.BjEvent;

public class DjsAdapter extends BaseQuickAdapter<BjEvent, BaseViewHolder> {

    public DjsAdapter() {
        super(R.layout.item_djs);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BjEvent item) {
        ItemDjsBinding itemBinding = ItemDjsBinding.bind(holder.itemView);
        itemBinding.tv1TextView.setText(item.title);
        // String.valueOf keeps the int away from setText(int), which would read it as a string
        // resource id.
        itemBinding.tv2TextView.setText(String.valueOf(item.time));
    }
}
