/*
 * Shows a date list dialog with single selection. Selection is stored on each DTO's selectTag,
 * where 1 means selected and 0 means not. OK sends the first selected DTO and its title to the
 * listener, then closes the dialog. Cancel and the close icon just dismiss. On tablets the width
 * is 600dp.
 */
package cn.tellazo.fennebex.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyBookDateSelectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BooksDateSelectDialogUtils {

    public static void showDialog(FragmentActivity activity, List<MyBooksListInfoEntity.DataDTO.BookingDateListDTO> booksDTOList, IOnGenderSelectedListener listener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(lp);
        }
        RelativeLayout addressLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_books_date_select, null);


        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        RecyclerView recyclerView = addressLayout.findViewById(R.id.rv_books_select);
        ImageView closeImg = addressLayout.findViewById(R.id.img_close_dialog);
        TextView cancelBtn = addressLayout.findViewById(R.id.cancelBtn);
        TextView okBtn = addressLayout.findViewById(R.id.okBtn);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // A new list is used, but it holds the caller's DTO objects. Selection changes made here
        // therefore show up in the caller's objects and persist into the next dialog.
        List<MyBooksListInfoEntity.DataDTO.BookingDateListDTO> bookingDateList = new ArrayList<>();
        bookingDateList.clear();
        bookingDateList.addAll(booksDTOList);


        MyBookDateSelectAdapter bookDateSelectAdapter = new MyBookDateSelectAdapter(bookingDateList);
        // Clears every tag, then sets 1 on the tapped row and redraws, so at most one row is
        // tagged 1 after any tap.
        bookDateSelectAdapter.setOnItemClickListener((adapter,view,position)->{
            List<MyBooksListInfoEntity.DataDTO.BookingDateListDTO> data = bookDateSelectAdapter.getData();
            for (MyBooksListInfoEntity.DataDTO.BookingDateListDTO dto:data
                 ) {
                dto.setSelectTag(0);
            }
            bookDateSelectAdapter.getData().get(position).setSelectTag(1);
            bookDateSelectAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(bookDateSelectAdapter);

        cancelBtn.setOnClickListener(v->{
           dialog.dismiss();
        });
        closeImg.setOnClickListener(v->{
           dialog.dismiss();
        });
        okBtn.setOnClickListener(v->{
            // Picks the rows tagged 1. Tags that came in already set from the caller count too,
            // and the first such row in list order wins.
            List<MyBooksListInfoEntity.DataDTO.BookingDateListDTO> collect = bookDateSelectAdapter.getData().stream().filter(s -> s.getSelectTag() == 1).collect(Collectors.toList());
            // When no row is selected the listener is skipped, but the dialog still closes. When a
            // row is selected the listener must be non-null.
            if(collect != null && !collect.isEmpty()){
                MyBooksListInfoEntity.DataDTO.BookingDateListDTO bookingDateListDTO = collect.get(0);
                listener.onSelected(bookingDateListDTO,bookingDateListDTO.getTitle());
            }
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setContentView(addressLayout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface IOnGenderSelectedListener {
        void onSelected(MyBooksListInfoEntity.DataDTO.BookingDateListDTO bookingDateListDTO,String daystr);
    }
}
