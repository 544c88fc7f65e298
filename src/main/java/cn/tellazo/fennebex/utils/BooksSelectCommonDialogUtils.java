/*
 * Shows a cancelable list dialog of CommonEntity rows and hands the tapped row's getStrName() text
 * to a caller-supplied listener. showDialog creates an AlertDialog and widens it to 600 dp when
 * App reports a pad. It then inflates dialog_books_select, hides its extra text button and binds a
 * copy of the given list to a CustomeLevelSelectAdapter. A row tap calls the listener first and
 * then dismisses the dialog.
 */
package cn.tellazo.fennebex.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.CommonEntity;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.CustomeLevelSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @Description 常用的选择弹窗
 */
public class BooksSelectCommonDialogUtils {

    public static void showDialog(final FragmentActivity activity,
                                  List<CommonEntity> booksList,
                                  IOnGenderSelectedListener listener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // On pads the width is fixed at 600 dp, converted to pixels for the activity's
            // density; copyFrom keeps every other existing window attribute.
            layoutParams.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(layoutParams);
        }
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_books_select, null);
        // Tapping outside or pressing back closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        RecyclerView recyclerView = layout.findViewById(R.id.rv_books_select);
        TextView cancelBtn = layout.findViewById(R.id.tv_other_itembs);
        // With this text view hidden, an outside tap or back is the only way to close the dialog
        // without choosing a row.
        cancelBtn.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets its own list, so later adds or removals on the caller's list do not
        // change the rows shown.
        List<CommonEntity> selectBooksList = new ArrayList<>();
        selectBooksList.clear();
        selectBooksList.addAll(booksList);
        CustomeLevelSelectAdapter mPersonAdapter = new CustomeLevelSelectAdapter(selectBooksList);
        mPersonAdapter.setOnItemClickListener(
                (baseQuickAdapter, view, i) -> {
                    // Position i indexes the adapter's data; the string passed on is the row's
                    // getStrName() value.
                    String bookId = mPersonAdapter.getData().get(i).getStrName();
                    listener.onSelected(bookId);
                    dialog.dismiss();
                });
        recyclerView.setAdapter(mPersonAdapter);
        cancelBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
        // The content view is set after show() so it replaces the layout the AlertDialog installs
        // when first shown; setting it earlier would be overwritten.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Callback receiving the chosen row's name text; it runs inside the row-tap handler, before
     * the dialog is dismissed.
     */
    public interface IOnGenderSelectedListener {
        void onSelected(String name);
    }
}
