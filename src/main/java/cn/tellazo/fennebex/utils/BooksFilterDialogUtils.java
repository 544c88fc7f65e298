/*
 * Shows a bottom-sheet filter with a style radio group and a date list that allows one selection.
 * A single static dialog is cached. Later calls that reuse it keep its earlier views, selections,
 * date list and listener. resetDialog drops the cache so the next call builds a fresh sheet.
 * Confirm maps the checked radio button to a style code and sends it with the selected date's
 * title.
 */
package cn.tellazo.fennebex.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.BaseBottomSheetDialog;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyBooksDialogFilterAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BooksFilterDialogUtils {
    /**
     * Static cache shared across calls. While it is set and the activity is alive, showDialog only
     * re-shows it and ignores the new booksList and listener.
     */
    private static BaseBottomSheetDialog bottomSheetDialog;

    /**
     * Clears the cache so the next showDialog rebuilds the sheet with its current arguments.
     */
    public static void resetDialog(){
        bottomSheetDialog = null;
    }
    public static void showDialog(FragmentActivity activity, List<MyBooksListInfoEntity.SearchDateListDTO> booksList, IOnGenderSelectedListener listener) {
        // Reuses the sheet only if the passed activity is not destroyed. Otherwise a new sheet is
        // bound to the passed activity.
        if (bottomSheetDialog != null && !activity.isDestroyed()) {
            bottomSheetDialog.show();
        } else {
            bottomSheetDialog = new BaseBottomSheetDialog(activity);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setCancelable(true);
            // Applies the 600dp tablet width to the sheet's window before the content is set.
            if (App.getInstance().isOnPad()) {
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(bottomSheetDialog.getWindow().getAttributes());
                lp.width = UIUtil.dip2px(activity, 600);
                bottomSheetDialog.getWindow().setAttributes(lp);
            }
            View addressLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_books_filter, null);

            TextView cancelBtn = addressLayout.findViewById(R.id.ressetBtn);
            TextView okBtn = addressLayout.findViewById(R.id.confirmBtn);

            ImageView closeImg = addressLayout.findViewById(R.id.img_close_dialog);
            closeImg.setOnClickListener(v->{
                bottomSheetDialog.dismiss();
            });


            RadioGroup radioGroup = addressLayout.findViewById(R.id.rg_dialogof);

            RecyclerView recyclerView = addressLayout.findViewById(R.id.rlv_time_dialogof);
            // Copies the list, but the DTOs are the caller's, so selectTag changes reach the
            // caller's objects.
            List<MyBooksListInfoEntity.SearchDateListDTO> searchDateList = new ArrayList<>();
            searchDateList.addAll(booksList);


            MyBooksDialogFilterAdapter bookDateSelectAdapter = new MyBooksDialogFilterAdapter(searchDateList);
            // Single selection: every tag is cleared, then the tapped row is set to 1 and the list
            // redraws.
            bookDateSelectAdapter.setOnItemClickListener((adapter,view,position)->{
                for (MyBooksListInfoEntity.SearchDateListDTO dto:searchDateList
                     ) {
                    dto.setSelectTag(0);
                }
                searchDateList.get(position).setSelectTag(1);
                bookDateSelectAdapter.notifyDataSetChanged();
            });
            recyclerView.setAdapter(bookDateSelectAdapter);


            // Reset re-checks the first style button and selects the first date. It needs a
            // non-empty list, because get(0) on an empty list throws.
            cancelBtn.setOnClickListener(v->{
               radioGroup.check(R.id.rb_style1_dialogbf);
               for (MyBooksListInfoEntity.SearchDateListDTO bookingDateListDTO:searchDateList
                    ) {
                   bookingDateListDTO.setSelectTag(0);
               }
               searchDateList.get(0).setSelectTag(1);
               bookDateSelectAdapter.notifyDataSetChanged();

            });
            okBtn.setOnClickListener(v->{
                if(listener != null){
                    // The style code is 1 for rb_style3, 2 for rb_style2, and 0 for anything else,
                    // including rb_style1 or no checked button. For example, checking rb_style2
                    // sends 2.
                    int styleType = 0;
                    if(radioGroup.getCheckedRadioButtonId() == R.id.rb_style3_dialogbf){
                        styleType = 1;
                    }else if(radioGroup.getCheckedRadioButtonId() == R.id.rb_style2_dialogbf){
                        styleType = 2;
                    }
                    // The title stays "" when no date is tagged 1. Otherwise it is the first
                    // tagged date's title.
                    String title = "";
                    List<MyBooksListInfoEntity.SearchDateListDTO> collect = searchDateList.stream().filter(s -> s.getSelectTag()==1).collect(Collectors.toList());
                    if(collect != null && collect.size() >0){
                         title = collect.get(0).getTitle();
                    }
                    listener.onSelected(styleType,title);
                }
                // Dismiss hides the sheet but keeps it cached, so the next showDialog shows the
                // same instance with its previous state.
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.setContentView(addressLayout);

            bottomSheetDialog.show();
        }
    }

    public interface IOnGenderSelectedListener {
        void onSelected(int styleType,String daystr);
    }


}
