/*
 * Shows a cancelable list dialog of CommonEntity choices and passes the tapped row's getStrName()
 * text to the listener as a single string. showDialog builds an AlertDialog, widens it to 600 dp
 * on pads, and inflates dialog_books_select with its extra text button hidden. It then attaches a
 * CustomeLevelSelectAdapter whose item clicks report the row and dismiss the dialog.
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

public class BooksSpeakTimeDialogUtils {

    public static void showDialog(final FragmentActivity activity,
                                  List<CommonEntity> booksList,
                                  IOnGenderSelectedListener listener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // On pads the window is 600 dp wide, in pixels for this activity's density, with other
            // attributes kept via copyFrom.
            layoutParams.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(layoutParams);
        }
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_books_select, null);
        // Closing by outside tap or back never reaches the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        RecyclerView recyclerView = layout.findViewById(R.id.rv_books_select);
        TextView cancelBtn = layout.findViewById(R.id.tv_other_itembs);
        // The text view is hidden, so no on-screen control closes the dialog except choosing a
        // row.
        cancelBtn.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        List<CommonEntity> selectBooksList = new ArrayList<>();
        selectBooksList.clear();
        selectBooksList.addAll(booksList);
        // The rows come from booksList exactly as passed in by the caller.
        CustomeLevelSelectAdapter mPersonAdapter = new CustomeLevelSelectAdapter(booksList);
        mPersonAdapter.setOnItemClickListener(
                (baseQuickAdapter, view, i) -> {
                    // Position i is looked up in the adapter's data and the row's getStrName()
                    // text is what the listener receives.
                    String bookId = mPersonAdapter.getData().get(i).getStrName();
                    listener.onSelected(bookId);
                    dialog.dismiss();
                });
        recyclerView.setAdapter(mPersonAdapter);
        cancelBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
        // setContentView follows show() so the inflated layout replaces the AlertDialog's default
        // content rather than being overwritten by it.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Callback receiving the chosen row's text from the tap handler, just before dismissal.
     */
    public interface IOnGenderSelectedListener {
        void onSelected(String count);
    }
}
