/*
 * Shows a dialog for choosing where to collect an item: a fixed default folder or one entry of
 * chooseList. The default option starts selected with the wheel hidden. Choosing the custom option
 * reveals a WheelView over chooseList, whose current entry is tracked in an AtomicReference that
 * the click lambdas share. The add button either builds a default entry with id "-1" or passes the
 * tracked entry to the listener. CollectFolderEntity supplies the wheel's display text through
 * getPickerViewText.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CollectFolderDialogUtils {

    public static void showCollectFolderDialog(Activity activity,
                                               final List<CollectFolderEntity> chooseList,
                                               String btnTitle,
                                               OnCollectFolderSelectListener listener) {
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(activity);
        // The lambdas below need a mutable holder for the current wheel choice, since captured
        // locals must be effectively final.
        final AtomicReference<CollectFolderEntity> choiceRef = new AtomicReference<>();
        Dialog dialog = normalDialog.create();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The pad layout is inflated first and replaced by the portrait layout when App does not
        // report a pad, so both layouts must contain the same view ids looked up below.
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_collect_folder_select, null);
        if (!App.getInstance().isOnPad()) {
            dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_collect_folder_select_portrait, null);
        }
        // Here the window is shown and its content set before the pad width is applied, so the
        // content view replaces the AlertDialog's default layout.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(layoutParams);
        }
        // The first folder is preselected to match the wheel's starting position; with an empty
        // list the reference stays null and the custom add path shows the no-folder tip.
        if (!chooseList.isEmpty()) {
            CollectFolderEntity selectFolder = chooseList.get(0);
            choiceRef.set(selectFolder);
        }
        ImageView closeBtn = dialogView.findViewById(R.id.closeBtn);
        LinearLayout typeDefaultBtn = dialogView.findViewById(R.id.typeDefault);
        LinearLayout typeCustomBtn = dialogView.findViewById(R.id.typeCustom);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        TextView addBtn = dialogView.findViewById(R.id.addBtn);
        // A null or empty btnTitle keeps the button text from the layout.
        if (!TextUtils.isEmpty(btnTitle)) {
            addBtn.setText(btnTitle);
        }
        WheelView collectWheelView = dialogView.findViewById(R.id.wheelview);
        collectWheelView.setLineSpacingMultiplier(3f);
        collectWheelView.setTextSize(14f);
        collectWheelView.setCyclic(false);

        collectWheelView.setAdapter(new ArrayWheelAdapter(chooseList));
        collectWheelView.setOnItemSelectedListener((index) -> {
            // The guard ignores a wheel index outside chooseList, leaving the previous choice in
            // place.
            if (index < chooseList.size()) {
                choiceRef.set(chooseList.get(index));
            }
        });
        // Hidden at first because the default option is preselected just below.
        collectWheelView.setVisibility(View.GONE);
        closeBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        typeDefaultBtn.setSelected(true);
        // The two option rows act as a radio pair: typeDefaultBtn's selected state decides which
        // path the add button takes, and the wheel shows only for the custom option.
        typeDefaultBtn.setOnClickListener((view) -> {
            typeDefaultBtn.setSelected(true);
            typeCustomBtn.setSelected(false);
            collectWheelView.setVisibility(View.GONE);
        });
        typeCustomBtn.setOnClickListener((view) -> {
            typeCustomBtn.setSelected(true);
            typeDefaultBtn.setSelected(false);
            collectWheelView.setVisibility(View.VISIBLE);
        });
        cancelBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        addBtn.setOnClickListener((view) -> {
            // Default path: a new entity named "默认收藏夹" with id "-1" is sent, not an element of
            // chooseList.
            if (typeDefaultBtn.isSelected()) {
                // With a null listener neither branch dismisses, so the add button then does
                // nothing.
                if (listener != null) {
                    CollectFolderEntity defaultFolder = new CollectFolderEntity();
                    defaultFolder.name = "默认收藏夹";
                    defaultFolder.id = "-1";
                    listener.onCollectFolderSelect(defaultFolder);
                    dialog.dismiss();
                }
            } else {
                if (listener != null) {
                    if (choiceRef.get() != null) {
                        listener.onCollectFolderSelect(choiceRef.get());
                        dialog.dismiss();
                    } else {
                        // Custom path with no tracked folder (only possible with an empty list):
                        // the dialog stays open and shows the tip string.
                        ToastUtils.toastMessage(activity.getResources().getString(R.string.hasNoCollectFolderTip));
                    }
                }
            }
        });
    }

    /**
     * Receives either the built default entity or an element of chooseList, as a whole entity.
     */
    public interface OnCollectFolderSelectListener {
        void onCollectFolderSelect(CollectFolderEntity folderId);
    }

    /**
     * Wheel item type whose id and name identify a folder; getPickerViewText gives
     * ArrayWheelAdapter the name to draw for each entry.
     */
    public static class CollectFolderEntity implements IPickerViewData {
        public String id;
        public String name;
        public String modifyName;
        public boolean isEditMode;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
