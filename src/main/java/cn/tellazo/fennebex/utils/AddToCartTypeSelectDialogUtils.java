/*
 * Shows a dialog for picking one SKU group and one of three type codes before a product goes into
 * the cart. showDialog groups the goods' SKUs by name into tabs, with each tab keeping its
 * material types and an SKU id. Selecting a tab shows or hides the ring and pen frames by that
 * tab's types. The type frames write the shared static type. Confirm passes that type and the
 * selected tab's SKU id to the listener, while close posts an AddProductToCartFailureEvent
 * instead.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AddToCartTypeSelectDialogUtils {

    /**
     * Static, so one value is shared by every dialog this class shows. Each show resets it to "YB"
     * with the preselected type1Frame; the type frames' click handlers write it and confirm reads it.
     */
    private static String type = "YB";

    /**
     * Binds each TabInfo to a horizontal tab row: the localised name goes into R.id.name and the
     * selected flag into R.id.item, so the tab's selector drawable shows which tab is active.
     */
    static class ThicknessAdapter extends BaseQuickAdapter<TabInfo, BaseViewHolder> implements LoadMoreModule {

        public ThicknessAdapter( List<TabInfo> data) {
            super(R.layout.item_material_type_chose_4_product_add_to_cart, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TabInfo item) {
            helper.setText(R.id.name, MultiNameEntity.getLocalName(item.tabName));
            helper.getView(R.id.item).setSelected(item.isSelected);
        }
    }

    /**
     * Every call builds a new dialog and its own maps, but all calls share the static type field.
     * The listener may be null, in which case confirm only dismisses.
     */
    public static void showDialog(Activity activity, ProductDetailPageEntity.Goods goods, IOnTypeSelectedListener listener){

        // Maps each SKU name to its distinct ring_material_type codes, so tabs can toggle the ring
        // and pen frames.
        Map<MultiNameEntity,List<String>> tabNameTypeMap = new HashMap<>();
        // Holds one SKU id per name. A later SKU with the same name overwrites an earlier one, so
        // for (A,id1,"1") then (A,id2,"2") the map ends as A→id2 while the types become
        // A→["1","2"].
        Map<MultiNameEntity,String> tabNameSkuIdtMap = new HashMap<>();

        List<TabInfo> tabNames = new ArrayList<>();

        if(goods.skuList != null && goods.skuList.size() > 0){
            for (ProductDetailPageEntity.SKU sku:goods.skuList
                 ) {
                tabNameSkuIdtMap.put(sku.name,sku.id);
                if(tabNameTypeMap.containsKey(sku.name)){
                    List<String> types = tabNameTypeMap.get(sku.name);
                    if(!types.contains(sku.ring_material_type)){
                        types.add(sku.ring_material_type);
                    }
                }else{
                    List<String> types1 = new ArrayList<>();
                    types1.add(sku.ring_material_type);
                    tabNameTypeMap.put(sku.name,types1);
                }
            }
            // Tabs follow HashMap iteration order, not SKU order, and the first one iterated
            // starts selected. With no SKUs the tab list stays empty and nothing is preselected.
            int i = 0;
            for (Map.Entry<MultiNameEntity,List<String>> entry : tabNameTypeMap.entrySet()) {
                tabNames.add( new TabInfo(entry.getKey(), i == 0));
                i++;
            }
        }

        Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_add_to_cart_type_selector, null);

        // The dialog is shown before its content view is set, and the window is replaced with
        // dialogView afterwards.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // On a tablet the dialog width is fixed to 600dp, and the other window attributes are
        // copied over.
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(lp);
        }

        // Starts the frame visibility from the preselected first tab. This matches what the tab
        // click handler computes later.
        List<String> options = new ArrayList<>();
        if(tabNames.size() > 0){
            options.addAll(tabNameTypeMap.get(tabNames.get(0).tabName));
        }

        boolean isShowTypeRing = false ;
        boolean isShowTypePen = false ;

        // A "1" in the tab's types shows the ring frame and a "2" shows the pen frame. With no
        // types, both frames are hidden.
        if(options.size() > 0){
            isShowTypeRing = options.contains("1");
            isShowTypePen = options.contains("2");
        }
        TextView confirmBtn = dialogView.findViewById(R.id.confirmBtn);
        LinearLayout type1Frame = dialogView.findViewById(R.id.type1Frame);
        LinearLayout ringTypeFrame = dialogView.findViewById(R.id.ringTypeFrame);
        ringTypeFrame.setVisibility(isShowTypeRing ? View.VISIBLE:View.GONE);

        LinearLayout type2Frame = dialogView.findViewById(R.id.type2Frame);
        LinearLayout penTypeFrame = dialogView.findViewById(R.id.penTypeFrame);
        penTypeFrame.setVisibility(isShowTypePen ? View.VISIBLE:View.GONE);
        LinearLayout type3Frame = dialogView.findViewById(R.id.type3Frame);

        ImageView closeBtn = dialogView.findViewById(R.id.closeBtn);

        RecyclerView tabRv = dialogView.findViewById(R.id.tabRv);
        LinearLayoutManager layoutMan = new LinearLayoutManager(activity);
        layoutMan.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRv.setLayoutManager(layoutMan);


        ThicknessAdapter thicknessAdapter = new ThicknessAdapter(tabNames);
        // Single selection: every tab is cleared, then the clicked tab is flagged and the list is
        // redrawn. Both frames are then recomputed from the clicked tab's types, but the current
        // type value is not changed.
        thicknessAdapter.setOnItemClickListener((adapter,view,position)->{
            for (TabInfo tab: tabNames
                 ) {
                tab.isSelected = false;
            }
            tabNames.get(position).isSelected = true;
            List<String> options1 = tabNameTypeMap.get(tabNames.get(position).tabName);
            adapter.notifyDataSetChanged();
            boolean isShowTypeRing1 = false ;
            boolean isShowTypePen1 = false ;

            if(options1 != null && options1.size() > 0){
                isShowTypeRing1 = options1.contains("1");
                isShowTypePen1 = options1.contains("2");

            }
            ringTypeFrame.setVisibility(isShowTypeRing1 ? View.VISIBLE:View.GONE);
            penTypeFrame.setVisibility(isShowTypePen1 ? View.VISIBLE:View.GONE);
        });
        tabRv.setAdapter(thicknessAdapter);

        // Resets the shared type so each new dialog starts at "YB" with type1Frame highlighted,
        // whatever the last dialog left behind.
        type1Frame.setSelected(true);
        type = "YB";
        // Each of the three frames sets its own code ("YB", "YQ" or "B") and clears the other two
        // highlights, which keeps exactly one frame selected.
        type1Frame.setOnClickListener(v -> {
            type = "YB";
            v.setSelected(true);
            type2Frame.setSelected(false);
            type3Frame.setSelected(false);
        });
        type2Frame.setOnClickListener(v -> {
            type = "YQ";
            v.setSelected(true);
            type1Frame.setSelected(false);
            type3Frame.setSelected(false);
        });
        type3Frame.setOnClickListener(v -> {
            type = "B";
            v.setSelected(true);
            type1Frame.setSelected(false);
            type2Frame.setSelected(false);
        });

        // Closing counts as a failed add: the goods detail id is broadcast through the event bus
        // before the dialog is dismissed.
        closeBtn.setOnClickListener(v->{
            EventBusCenter.getInstance().post(new AddProductToCartFailureEvent(goods.detail.id));
            dialog.dismiss();
        });

        // Takes the SKU id from the first selected tab that has a mapped id. skuId stays null when
        // there are no tabs, so the listener can receive a null id.
        confirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                String skuId = null;
                for (TabInfo tab:tabNames
                     ) {
                    if(tab.isSelected){
                        MultiNameEntity tabSelectedValue = tab.tabName;
                        if(tabNameSkuIdtMap.get(tabSelectedValue) != null){
                            skuId = tabNameSkuIdtMap.get(tabSelectedValue);
                            break;
                        }
                    }
                }
                listener.onSelected(type,skuId);
            }
            dialog.dismiss();
        });
    }

    /**
     * Mutable tab state that the adapter reads. It is shared by reference between the tab list,
     * the click handler and confirm.
     */
    static class TabInfo{
        public MultiNameEntity tabName;
        public boolean isSelected;

        public TabInfo(MultiNameEntity tabName, boolean isSelected) {
            this.tabName = tabName;
            this.isSelected = isSelected;
        }
    }

    /**
     * Receives the chosen type code ("YB", "YQ" or "B") and the SKU id, which may be null.
     */
    public interface IOnTypeSelectedListener{
        void onSelected(String type,String skuId);
    }
}
