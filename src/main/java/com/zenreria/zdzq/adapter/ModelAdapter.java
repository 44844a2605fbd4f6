/*
 * Shows the template images in item_model rows through Glide and keeps one checked position;
 * setting that position redraws every row so the mark moves.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.databinding.ItemModelBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The doodle templates; the checked one carries the v_item mark.
 */
public class ModelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * A fixed-size list of asset URLs for Glide, also read elsewhere for the doodle screen's first
     * template.
     */
    public static final List<String> TEMPLATES = Arrays.asList("file:///android_asset/template1.png",
            "file:///android_asset/template2.png", "file:///android_asset/template3.png");
    /**
     * The value -1 marks no row as checked, since no layout position equals it.
     */
    private int checkPosition = -1;

    public ModelAdapter() {
        // The adapter gets its own copy, so changes to its data leave TEMPLATES as it was.
        super(R.layout.item_model, new ArrayList<>(TEMPLATES));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ItemModelBinding itemBinding = ItemModelBinding.bind(holder.itemView);
        Glide.with(itemBinding.ivItemImageView).load(item).into(itemBinding.ivItemImageView);
        itemBinding.vItemView.setVisibility(holder.getLayoutPosition() == checkPosition ? View.VISIBLE : View.GONE);
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }
}
