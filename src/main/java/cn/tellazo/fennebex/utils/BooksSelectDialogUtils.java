/*
 * Shows a cancelable list dialog of the user's book entries (MyBooksListInfoEntity.DataDTO) and
 * reports the tapped entry together with its localized name. showDialog builds an AlertDialog and
 * widens it to 600 dp on pads. It then inflates the same dialog_books_select layout used by the
 * other list dialogs, binds a copy of the list to a MyBookSelectAdapter, and keeps the extra text
 * button visible as a cancel control. A row tap passes the DataDTO and its name to the listener,
 * then dismisses.
 */
package cn.tellazo.fennebex.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyBookSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BooksSelectDialogUtils {

    public static void showDialog(final FragmentActivity activity,
                                  List<MyBooksListInfoEntity.DataDTO> booksList,
                                  IOnGenderSelectedListener listener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // Pads get a fixed 600 dp window width; the other window attributes are copied over
            // unchanged.
            layoutParams.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(layoutParams);
        }
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_books_select, null);
        // Outside taps and back close the dialog without notifying the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        RecyclerView recyclerView = layout.findViewById(R.id.rv_books_select);
        // This text view stays visible here and only dismisses, so it is a way to close without a
        // selection.
        TextView cancelBtn = layout.findViewById(R.id.tv_other_itembs);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A separate list backs the adapter, so the caller's list can change afterwards without
        // altering the rows.
        List<MyBooksListInfoEntity.DataDTO> selectBooksList = new ArrayList<>();
        selectBooksList.clear();
        selectBooksList.addAll(booksList);
        MyBookSelectAdapter mPersonAdapter = new MyBookSelectAdapter(selectBooksList);
        mPersonAdapter.setOnItemClickListener(
                (baseQuickAdapter, view, i) -> {
                    MyBooksListInfoEntity.DataDTO dataDTO = mPersonAdapter.getData().get(i);
                    // The name field is resolved through MultiNameEntity.getLocalName, and both
                    // the full DataDTO and that text go to the listener so the caller needs no
                    // second lookup.
                    String bookId = MultiNameEntity.getLocalName(dataDTO.getName());
                    String find_time = TimeUtils.formatDateRange(dataDTO.getStart_time(), dataDTO.getEnd_time());
                    listener.onSelected(dataDTO, bookId);
                    dialog.dismiss();
                });
        recyclerView.setAdapter(mPersonAdapter);
        cancelBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
        // Content and transparent background are applied after show(), because showing an
        // AlertDialog installs its own layout, which would replace a view set earlier.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Callback receiving the tapped entry object and its localized name, called before the dialog
     * closes.
     */
    public interface IOnGenderSelectedListener {
        void onSelected(MyBooksListInfoEntity.DataDTO dataDTO, String bookId);
    }
}
