/*
 * Shows a customer's saved addresses and lets the user set a default, edit, delete or pick one,
 * depending on the mode in the "type" argument. Requests go through the MyAddressPresent held in
 * mPresent. Its callbacks update mAddresListData, the list the adapter renders, and close the
 * loading and refresh indicators. A fetch runs from initView, initData, pull-to-refresh,
 * reloadData once inited is set, and the two event-bus handlers. Mode "1" hides the add button and
 * uses adapter show type 2, "3" hides it and edits through an event, and "2" returns a tapped row
 * to the caller.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.adapter.BaseFragmentStatePagerAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.AdsInfoInfoChangeEvent;
import cn.tellazo.fennebex.app.common.event.AdsInfoInfoEditPadEvent;
import cn.tellazo.fennebex.app.common.event.CustomerInfoChangeEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentAddressListBinding;
import cn.tellazo.fennebex.mine.contract.MyAddressContract;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListItemEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.DelAddressBO;
import cn.tellazo.fennebex.mine.mode.entity.SetDefaultAddressRootBO;
import cn.tellazo.fennebex.mine.present.MyAddressPresent;
import cn.tellazo.fennebex.mine.view.AddNewAdsAsDialogStyleActivity;
import cn.tellazo.fennebex.utils.AddUserAdsDialogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.AddressListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListFragment extends BaseFragment<FragmentAddressListBinding> implements MyAddressContract.View {

    private FragmentManager            mFragmentManager;
    private BaseFragmentStatePagerAdapter mFragmentAdapter;
    private List<BaseFragment>            mFragments = new ArrayList<>();
    
    /**
     * Callbacks change this list in place and then notify mAddressAdapter, which was built on it,
     * so the list reference is kept for the fragment's whole life.
     */
    private List<AddressListItemEntity> mAddresListData = new ArrayList<>();
    private Dialog dialogAdsEdit;
    
    /**
     * Assigned only in setPresent, and every request here dereferences it, so setPresent must have
     * run before initView wires the listeners and starts the first load.
     */
    private MyAddressPresent mPresent;
    
    /**
     * Set after the first load in initView or initData; reloadData does nothing until then.
     */
    private boolean inited = false;
    private String strCustomerId = "";
    
    private  AddressListAdapter mAddressAdapter;
    private String jumpType="";
    
    /**
     * Packs the customer id and mode under "strID" and "type", which initView reads back; an empty
     * id later falls back to the signed-in user's uid.
     */
    public static AddressListFragment newInstance(String strID,String jumpType) {
        AddressListFragment fragment = new AddressListFragment();
        Bundle              bundle   = new Bundle();
        bundle.putString("strID", strID);
        bundle.putString("type", jumpType);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_list;
    }
    
    @Override
    protected void initView() {
        getLifecycle().addObserver(new MyAddressPresent(this));
        
        if (getArguments() != null) {
            strCustomerId = getArguments().getString("strID");
            jumpType= getArguments().getString("type");
        }
        
        // When no id was passed, the list belongs to the signed-in user.
        if (strCustomerId.isEmpty()) {
            strCustomerId = UserManager.getUserInfo().uid;
        }
        
        // Turns a missing uid into an empty string, so later requests and the add screen's bundle
        // get a non-null id.
        if(strCustomerId==null||strCustomerId.isEmpty()){
            strCustomerId="";
        }
        // In modes "1" and "3" no new address can be started from here; every other mode shows the
        // add button.
        if(jumpType.equals("1")||jumpType.equals("3") ){
            binding.addBtnAds.setVisibility(View.GONE);
        }
        else{
            binding.addBtnAds.setVisibility(View.VISIBLE);
        }
        // Pull-to-refresh refetches for the same customer; onGetAdsListSuccess or onError stops
        // the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresent.getAddressList(strCustomerId));
        
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        
        mAddressAdapter = new AddressListAdapter (mAddresListData);
        
        // Only mode "1" switches the adapter to show type 2; other modes keep its default.
        if(jumpType.equals("1")){
            mAddressAdapter.setShowType(2);
        }
        // Only taps on these four child views reach the listener below.
        mAddressAdapter.addChildClickViewIds(R.id.layRootItemap,R.id.tv_set_default_itemap,R.id.tv_edit_itemap,R.id.tv_del_itemap);
        mAddressAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            
            if (view.getId() == R.id.tv_set_default_itemap) {
                // The loading dialog stays up until onSetDefaultSuccess or onError dismisses it.
                showLoadingDialog();
                SetDefaultAddressRootBO bo = new SetDefaultAddressRootBO();
                bo.customer_id = strCustomerId;
                bo.id          = mAddressAdapter.getData().get(position).getId();
                mPresent.setAddressDefault(bo);
            }
            else if (view.getId() == R.id.tv_edit_itemap) {
                Bundle bundle = new Bundle();
                // Both edit screens receive the address id under "strAdsID".
                bundle.putSerializable("strAdsID", mAddressAdapter.getData().get(position).getId());
                //类型3时通过事件通知宿主编辑，不跳转页面。
                if(jumpType.equals("3")){
                    EventBusCenter.getInstance().post(new AdsInfoInfoEditPadEvent(mAddressAdapter.getData().get(position)));
                }
                else if (getActivity() instanceof MyBaseActivity) {
                    ((MyBaseActivity<?>) getActivity()).toActivity(AddNewAdsAsDialogStyleActivity.class, bundle, -1, true);
                }
                else {
                    ((MyBasePortraitActivity) getActivity()).toActivity(AddNewAddressActivity.class, bundle, -1, true);
                }
            }
            else if (view.getId() == R.id.tv_del_itemap) {
                // Deletion waits for confirmation, and the cancel listener does nothing.
                CommonDialogUtils.showDialog(getContext(), getString(R.string.delete), getString(R.string.deleteCartConfirmTip),
                                             getString(R.string.cancel), getString(R.string.confirm),
                                             null, v -> {
                            showLoadingDialog();
                            cn.tellazo.fennebex.mine.mode.entity.DelAddressBO bo = new DelAddressBO();
                    bo.id = mAddressAdapter.getData().get(position).getId();
                    // The tapped position travels with the request and comes back in
                    // onDelAdsSuccess, which removes that index, so the list must keep its order
                    // until the delete returns.
                    mPresent.delAddress(bo, position);
                        }, v -> {
                        });
            }
            else if (view.getId() == R.id.layRootItemap) {
                // Row taps act only in mode "2": the chosen address goes back to the calling
                // activity under "adsInfo" and this screen closes. In other modes the tap is
                // ignored.
                if(jumpType.equals("2")) {
                    Intent intent = new Intent();
                    intent.putExtra("adsInfo", (Serializable) mAddressAdapter.getData().get(position));
                    getActivity().setResult(202512, intent);
                    getActivity().finish();
                }
            }
            
        });
        binding.recyclerView.setAdapter(mAddressAdapter);
        
        // The add screen gets the customer id under "strID". Only a MyBaseActivity host also
        // passes "autoDialog" as 1; any other host is cast to MyBasePortraitActivity.
        binding.addBtnAds.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("strID", strCustomerId);
            if (getActivity() instanceof MyBaseActivity) {
                bundle.putSerializable("autoDialog", 1);
                ((MyBaseActivity<?>) getActivity()).toActivity(AddNewAdsAsDialogStyleActivity.class, bundle, -1, true);
            }
            else {
                ((MyBasePortraitActivity) getActivity()).toActivity(AddNewAddressActivity.class, bundle, -1, true);
            }
        });
        
        loadListData();
        inited = true;
    }
    
    @Override
    protected void initData() {
        dialogAdsEdit = AddUserAdsDialogUtils.creatDialog(getActivity());
        loadListData();
        inited = true;
    }
    
    @Override
    public void reloadData() {
        // Refetches only after a first load, so a call that arrives before initView or initData is
        // dropped.
        if (inited) {
            loadListData();
        }
    }
    
    private void loadListData() {
        mPresent.getAddressList(strCustomerId);
    }
    
    /**
     * Returns the live backing list, not a copy, so a caller's changes show in the adapter after
     * its next notify.
     */
    public List<AddressListItemEntity> getFolderData() {
        return mAddresListData;
    }
    
    @Override
    public void setPresent(BasePresent present) {
        // The cast expects a MyAddressPresent; any other BasePresent throws ClassCastException
        // here.
        mPresent = (MyAddressPresent) present;
    }
    
    
    ///////////////////////////////////////////////////////////////////////////
    // Bridge Refresh Event
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyAdsEvent(AdsInfoInfoChangeEvent event) {
        // Any address change posted on the bus refetches the whole list on the main thread.
        loadListData();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Bridge Refresh Event
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyAdsEvent(CustomerInfoChangeEvent event) {
        // Customer changes trigger the same refetch as address changes.
        loadListData();
    }
    
    
    @Override
    protected boolean isEventBus() {
        // Returning true tells the base fragment that this class uses the event bus, which the two
        // @Subscribe handlers above rely on.
        return true;
    }
    
    @Override
    public void onError(int type, String error) {
        // Errors close the loading dialog and stop the refresh spinner. No message is shown.
        dismissLoadingDialog();
        binding.swipeRefreshLayout.setRefreshing(false);
    }
    
    @Override
    public void onGetAdsDetailsSuccess(AddressDetailRootEntity entity) {
    
    }
    
    @Override
    public void onCreatAdsSuccess(BaseResponseEntity entity) {
    
    }
    
    @Override
    public void onSetDefaultSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        // Refetches the whole list instead of patching flags locally, so every row's default state
        // comes from the server.
        loadListData();
    }
    
    @Override
    public void onDelAdsSuccess(BaseResponseEntity entity, int position) {
        dismissLoadingDialog();
        mAddresListData.remove(position);
        // notifyItemRemoved updates only the removed row instead of rebinding the whole list.
        mAddressAdapter.notifyItemRemoved(position);
    }
    
    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {
    
    }
    
    @Override
    public void onGetAdsListSuccess(AddressListRootEntity entity) {
        dismissLoadingDialog();
        
        // A null entity, a null data wrapper or an empty list goes to the else branch; otherwise
        // the new entries replace the old ones.
        if (entity != null && entity.data != null && entity.data.data.size() > 0) {
            mAddresListData.clear();
            
            mAddresListData.addAll(entity.data.data);
            
            // Ends any pending load-more state before redrawing.
            mAddressAdapter.getLoadMoreModule().loadMoreComplete();
            mAddressAdapter.notifyDataSetChanged();
        }
        else {
    
            // Clearing empties the adapter's data, so the empty layout replaces stale addresses.
            mAddresListData.clear();
            
            mAddressAdapter.setEmptyView(R.layout.sublayout_empty_view);
            mAddressAdapter.notifyDataSetChanged();
        }
        // Both branches end the pull-to-refresh spinner.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
