/*
 * Shows a list dialog with three fixed level choices, "A", "B" and "C". Tapping one sends its name
 * to the listener and closes the dialog. The dialog can be cancelled by back or an outside touch,
 * and on tablets it is 600dp wide.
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

public class BooksCustomeLevelDialogUtils {

    public static void showDialog(FragmentActivity activity, IOnGenderSelectedListener listener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        // The tablet width is applied to the window before the dialog is shown or given its
        // content.
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(lp);
        }
        RelativeLayout addressLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_books_select, null);


        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        RecyclerView recyclerView = addressLayout.findViewById(R.id.rv_books_select);
        TextView otherItems = addressLayout.findViewById(R.id.tv_other_itembs);
        // The extra-items text is hidden, so its dismiss handler only runs if this is made
        // visible.
        otherItems.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        List<CommonEntity> levelList = new ArrayList<>();
        // The level list is built fresh on each call from three CommonEntity entries, with the
        // letter as the name and an empty second value.
        levelList.add(new CommonEntity("A",""));
        levelList.add(new CommonEntity("B",""));
        levelList.add(new CommonEntity("C",""));
        CustomeLevelSelectAdapter customeLevelSelectAdapter = new CustomeLevelSelectAdapter(levelList);
        // The listener is called without a null check, so callers must pass one. The dialog closes
        // right after the level is sent.
        customeLevelSelectAdapter.setOnItemClickListener((adapter,view,position)->{
            String strName = customeLevelSelectAdapter.getData().get(position).getStrName();
            listener.onSelected(strName);
            dialog.dismiss();
        });
        recyclerView.setAdapter(customeLevelSelectAdapter);

        otherItems.setOnClickListener(v->{
            dialog.dismiss();
        });
        // The content view is set only after show(), once the window exists.
        dialog.show();
        dialog.getWindow().setContentView(addressLayout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface IOnGenderSelectedListener {
        void onSelected(String level);
    }
}
