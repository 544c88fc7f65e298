/*
 * Binds folder rows that can switch to inline renaming, driven by each entity's isEditMode flag.
 * In edit mode, an EditText shows modifyName, or name when nothing has been typed yet. A
 * TextWatcher writes each edit back into modifyName and falls back to name when the field is
 * emptied. The row's watcher is kept in the EditText's tag, so a rebind can detach it before the
 * view is reused for another entity.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WishFolderAdapter extends BaseQuickAdapter<CollectFolderDialogUtils.CollectFolderEntity, BaseViewHolder> implements LoadMoreModule {
    public WishFolderAdapter(@Nullable List<CollectFolderDialogUtils.CollectFolderEntity> data) {
        super(R.layout.item_wish_folder,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectFolderDialogUtils.CollectFolderEntity infoBean) {
        holder.setText(R.id.name,infoBean.name);

        EditText input = holder.getView(R.id.input);
        Object oldWatcher = input.getTag(R.id.input);
        // The previous watcher is removed first so that the setText below, and any later typing,
        // cannot write into the entity this view was bound to earlier.
        if(oldWatcher instanceof TextWatcher){
            input.removeTextChangedListener((TextWatcher) oldWatcher);
            input.setTag(R.id.input, null);
        }

        if(infoBean.isEditMode){
            if(TextUtils.isEmpty(infoBean.modifyName)){
                ((EditText) holder.getView(R.id.input)).setText(infoBean.name);
            }else {
                ((EditText) holder.getView(R.id.input)).setText(infoBean.modifyName);
            }

            holder.setGone(R.id.inputFrame,false);
            holder.getView(R.id.modify).setSelected(true);
            holder.getView(R.id.deleteBtn).setSelected(true);

            // The watcher is attached only after setText, so filling the field does not itself
            // trigger afterTextChanged.
            TextWatcher watcher = new DefaultTextWatcher(){

                @Override
                public void afterTextChanged(Editable editable) {
                    infoBean.modifyName=editable.toString();
                    // An empty field never leaves modifyName blank: it reverts to name and the
                    // clear button hides. Any non-empty text shows the clear button.
                    if(TextUtils.isEmpty(infoBean.modifyName)){
                        infoBean.modifyName=infoBean.name;
                        holder.setGone(R.id.clearBtn,true);
                    }else {
                        holder.setGone(R.id.clearBtn,false);
                    }
                }
            };
            input.addTextChangedListener(watcher);
            input.setTag(R.id.input, watcher);
        }else {
            holder.setGone(R.id.inputFrame,true);
            holder.getView(R.id.modify).setSelected(false);
            holder.getView(R.id.deleteBtn).setSelected(false);
        }

        // Clearing goes through setText, so in edit mode the watcher resets modifyName back to
        // name and hides this button.
        holder.getView(R.id.clearBtn).setOnClickListener(v->{
            ((EditText) holder.getView(R.id.input)).setText("");
        });
    }
}
