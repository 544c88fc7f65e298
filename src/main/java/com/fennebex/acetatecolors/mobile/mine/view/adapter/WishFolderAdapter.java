/*
 * Binds wish folder rows that switch between showing a name and an inline rename field. Edits are
 * written to the entity's modifyName through a TextWatcher stored on the EditText as a tag, so a
 * recycled row can drop the previous item's watcher before the new item is bound.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WishFolderAdapter extends BaseQuickAdapter<CollectFolderDialogUtils.CollectFolderEntity, BaseViewHolder> implements LoadMoreModule {
    public WishFolderAdapter(List<CollectFolderDialogUtils.CollectFolderEntity> data) {
        super(R.layout.item_wish_folder_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectFolderDialogUtils.CollectFolderEntity item) {
        helper.setText(R.id.name, item.name);

        // Removing the old watcher first stops setText below from writing this item's name into
        // the previous item's modifyName, and keeps watchers from piling up on the reused
        // EditText.
        Object oldWatcher = helper.getView(R.id.input).getTag(R.id.input);
        if (oldWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.input)).removeTextChangedListener((TextWatcher) oldWatcher);
            helper.getView(R.id.input).setTag(R.id.input, null);
        }
        // The field starts with the pending modifyName, or the saved name when there is none; the
        // watcher is attached only after setText, so binding itself fires no edit.
        if (item.isEditMode) {
            if (TextUtils.isEmpty(item.modifyName)) {
                ((EditText) helper.getView(R.id.input)).setText(item.name);
            } else {
                ((EditText) helper.getView(R.id.input)).setText(item.modifyName);
            }
            helper.setGone(R.id.inputFrame, false);
            helper.getView(R.id.modify).setSelected(true);
            helper.getView(R.id.deleteBtn).setSelected(true);
            DefaultTextWatcher watcher = new DefaultTextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    item.modifyName = s.toString();

                    // An emptied field falls back to the original name and hides the clear button,
                    // so an edit never leaves modifyName empty.
                    if (TextUtils.isEmpty(item.modifyName)) {
                        item.modifyName = item.name;
                        helper.setGone(R.id.clearBtn, true);
                    } else {
                        helper.setGone(R.id.clearBtn, false);
                    }
                }
            };
            ((EditText) helper.getView(R.id.input)).addTextChangedListener(watcher);
            helper.getView(R.id.input).setTag(R.id.input, watcher);
        } else {
            helper.setGone(R.id.inputFrame, true);
            helper.getView(R.id.modify).setSelected(false);
            helper.getView(R.id.deleteBtn).setSelected(false);
        }

        // Clearing empties the field, which the watcher above turns back into the original name.
        helper.getView(R.id.clearBtn).setOnClickListener(view -> {
            ((EditText) helper.getView(R.id.input)).setText("");
        });

    }

}
