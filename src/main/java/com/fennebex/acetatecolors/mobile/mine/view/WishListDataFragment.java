/*
 * Shows the products and sample products saved in one wish list, chosen by the "type" argument,
 * and lets the user select, delete or move each one. Two presenters are attached and told apart in
 * setPresent: CollectionPresent loads, collects and deletes, and MyCartPresent adds to the cart.
 * Each action stores the affected id in a field before the request, and the matching success
 * callback reads it to send the follow-up request. A move is a collect into the chosen folder
 * followed by deletion from this list. Every delete success reloads the list. EventBus events
 * reload the list after a collect elsewhere and clear the selection when adding to the cart fails.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.CollectProductSuccessEvent;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentWishListDataBinding;
import cn.tellazo.fennebex.mine.contract.CollectionContract;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.WishEntity;
import cn.tellazo.fennebex.mine.mode.entity.WishGroupEntity;
import cn.tellazo.fennebex.mine.present.CollectionPresent;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.WishFolderAdapter;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.WishGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishListDataFragment extends BaseFragment<FragmentWishListDataBinding> implements CollectionContract.View, MyCartContract.View {

    private WishGroupAdapter mAdapter;
    private List<WishGroupEntity> mData = new ArrayList<>();
    private List<CollectFolderDialogUtils.CollectFolderEntity> mFolderList = new ArrayList<>();
    /**
     * Passed to the adapter at construction and again through setManageMode.
     */
    private boolean isManageMode = false;
    private String type;
    private CollectionPresent mPresent;
    private MyCartPresent myCartPresent;
    /**
     * Read by onAddBatchCartSuccess to delete the item just added to the cart; cleared on delete
     * success and in onError.
     */
    private String needToDeletedGoodsId;                                    //待删除的商品id
    /**
     * Read by onCollectSuccess; when non-empty, the item is deleted from this list once the
     * collect into the new folder succeeds.
     */
    private String needToRemovedGoodsId = null;                              //需要移除收藏夹的商品id
    /**
     * Chooses deleteSample over deleteProduct for the pending move.
     */
    private boolean needToRemovedIsSample = false;
    private WishFolderAdapter mWishFolderAdapter;
    private CollectFolderDialogUtils.CollectFolderEntity defaultFolder;              //默认的收藏夹
    private List<CollectFolderDialogUtils.CollectFolderEntity> collectFolders = new ArrayList<>();        //可用的收藏夹

    /**
     * initView reads "type" back from the arguments, so the fragment needs these arguments set
     * before it is created.
     */
    public static WishListDataFragment newInstance(String type) {
        WishListDataFragment fragment = new WishListDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list_data;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CollectionPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));

        type = getArguments().getString("type");
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresent.getProducts(type));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new WishGroupAdapter(mData, isManageMode);
        //关闭加载更多
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);

        //adapter点击事件
        mAdapter.setListener((view, entity, sampleFlag) -> {
            if (view.getId() == R.id.checkbox) {                    //选中商品
                if (App.IS_OFFLINE_MODE) {
                    //离线模式下该功能不可用
                    ToastUtils.shortToast(getContext(), getString(R.string.functionNotAvailableWhenOffLine));
                } else {
                    if (UserManager.isLogin()) {
                        // An already selected item is ignored; the mark is set before the detail
                        // dialog opens and is undone only by AddProductToCartFailureEvent for the
                        // same id.
                        if (!entity.selected) {
                            currentSelectedEntity = entity;
                            entity.selected = true;
                            mAdapter.notifyDataSetChanged();
                            // Sample items use the overload with a sample flag of true; others use
                            // the two-argument call.
                            if (sampleFlag.equals("1")) {       //样品数据
                                ((MyBasePortraitActivity) getActivity()).getProductDetailAndPopTypeSelectDialog(currentSelectedEntity.id, true, false);
                            } else {
                                ((MyBasePortraitActivity) getActivity()).getProductDetailAndPopTypeSelectDialog(entity.id, false);
                            }
                        }
                    } else {
                        ((MyBasePortraitActivity) getActivity()).showToLoginDialog();
                    }
                }
            } else if (view.getId() == R.id.deleteBtn) {             //删除商品
                //删除收藏的产品
                CommonDialogUtils.showDialog(getActivity(),
                        getString(R.string.alert),
                        getString(R.string.confrimToDelet),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletion runs only from the confirm button; cancel does nothing.
                                toDeleteItem(entity);
                            }
                        },
                        v -> {
                        }
                );
            } else if (view.getId() == R.id.moveBtn) {
                if (App.IS_OFFLINE_MODE) {
                    ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
                } else {
                    CollectFolderDialogUtils.showCollectFolderDialog(getActivity(),
                            collectFolders,
                            getString(R.string.confirm),
                            collectFolder -> {
                                // The "-1" entry stands for the default folder: it is replaced by
                                // the loaded default folder's id, or by null if none was returned.
                                if (collectFolder.id.equals("-1")) {
                                    if (defaultFolder != null) {
                                        collectFolder.id = defaultFolder.id;
                                    } else {
                                        collectFolder.id = null;
                                    }
                                }

                                // The id and sample flag are stored before collecting so
                                // onCollectSuccess can remove the item from this list afterwards.
                                needToRemovedGoodsId = entity.id;
                                needToRemovedIsSample = entity.is_sample.equals("1");
                                mPresent.collect(entity.id, collectFolder.id, entity.is_sample.equals("1"));
                            });
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Products and the folder list load independently; the folder list feeds the move dialog.
        mPresent.getProducts(type);

        //获取收藏夹列表
        mPresent.getFolderList(1);
    }

    private void toDeleteItem(WishEntity entity) {
        // Records the id and picks deleteSample when is_sample is "1", otherwise deleteProduct;
        // both successes reload the list.
        needToDeletedGoodsId = entity.id;
        //移除收藏夹
        if (entity.is_sample.equals("1")) {
            //出样
            mPresent.deleteSample(entity.id, type);
        } else {
            mPresent.deleteProduct(entity.id, type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectSuccessEvent(CollectProductSuccessEvent event) {
        // The null check covers an event arriving before setPresent has assigned the presenter.
        if (mPresent != null) {
            mPresent.getProducts(type);
        }
    }

    /**
     * Last item marked selected from the checkbox, kept so a cart failure can clear its mark.
     */
    private WishEntity currentSelectedEntity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        //加入购物车失败时取消选中
        if (currentSelectedEntity != null && currentSelectedEntity.id.equals(event.productId)) {
            currentSelectedEntity.selected = false;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Builds a goods_ids batch for one item and records its id so that onAddBatchCartSuccess
     * deletes it from the wish list afterwards.
     */
    private void addToCart(String sampleType, WishEntity entity, String isSample) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = isSample;
        bo.sample_type = sampleType;
        bo.goods_ids = entity.id;

        showLoadingDialog();
        needToDeletedGoodsId = entity.id;
        myCartPresent.addBatch(bo);
    }

    /**
     * 设置文件夹数据
     */
    public void setFolderData(List<CollectFolderDialogUtils.CollectFolderEntity> data) {
        mFolderList = data;
    }

    /**
     * 设置编辑模式
     */
    public void setManageMode(boolean isManageMode) {
        this.isManageMode = isManageMode;
        // The catch keeps a call made before initView has created mAdapter from throwing.
        try {
            mAdapter.setManageMode(isManageMode);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Each presenter registers through this method, so the class check routes it to its field.
        if (present instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) present;
        } else if (present instanceof CollectionPresent) {
            mPresent = (CollectionPresent) present;
        }
    }

    @Override
    public void onError(int type, String msg) {
        // Clears the pending delete id and stops the refresh spinner.
        needToDeletedGoodsId = null;

        //停止刷新提示
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        ToastUtils.toastMessage(entity.msg);
        // After adding to the cart, the stored item is deleted from this list, and
        // onDeleteProductSuccess then reloads.
        mPresent.deleteProduct(needToDeletedGoodsId, type);
    }

    @Override
    public void onGetFolderListSuccess(CollectionFoldersResponseEntity entity) {
        if (entity != null && entity.data != null) {

            //默认的文件夹
            defaultFolder = entity.data.defaultFolder;

            //普通的文件夹
            if (entity.data.data != null && entity.data.data.data != null && entity.data.data.data.size() > 0) {
                // Folders are appended to collectFolders rather than replacing it.
                collectFolders.addAll(entity.data.data.data);
            }
        }
    }

    @Override
    public void onAddFolderSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeFolderNameSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteFolderSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeFoldersNamesSuccess(BaseResponseEntity entity) {

    }

    /**
     * 收藏商品成功
     */
    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {
        //将商品从当前收藏夹移除
        if (!TextUtils.isEmpty(needToRemovedGoodsId)) {
            //移除收藏夹
            if (needToRemovedIsSample) {
                // The stored sample flag picks the delete call for the moved item.
                mPresent.deleteSample(needToRemovedGoodsId, type);
            } else {
                mPresent.deleteProduct(needToRemovedGoodsId, type);
            }
        }
    }

    @Override
    public void onGetProductsSuccess(ProductInCollectionFolderListResponseEntity entity) {
        //停止刷新提示
        binding.swipeRefreshLayout.setRefreshing(false);

        // Only the first entry of the response is read; an empty or missing response leaves the
        // rows already shown.
        if (entity != null && entity.data != null && entity.data.data != null && entity.data.data.data != null && entity.data.data.data.size() > 0) {
            mData.clear();
            ProductInCollectionFolderListEntity data = entity.data.data.data.get(0);
            if (data.goods != null && data.goods.size() > 0) {
                // Regular products form a group with isSample "0", placed before the sample group,
                // which has isSample "1".
                WishGroupEntity temp = new WishGroupEntity();
                temp.id = "";
                temp.isSample = "0";
                temp.name = getString(R.string.product);
                temp.list = new ArrayList<>();
                temp.list.addAll(data.goods);
                mData.add(temp);
            }
            if (data.sample != null && data.sample.size() > 0) {
                WishGroupEntity temp = new WishGroupEntity();
                temp.id = "";
                temp.isSample = "1";
                temp.name = getString(R.string.sampleDisplay);
                temp.list = new ArrayList<>();
                temp.list.addAll(data.sample);
                mData.add(temp);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteProductSuccess(BaseResponseEntity entity) {
        needToDeletedGoodsId = null;
        needToRemovedGoodsId = null;
        // Both pending ids are cleared and the list is reloaded from the presenter.
        mPresent.getProducts(type);
    }

    @Override
    public void onDeleteSampleSuccess(BaseResponseEntity entity) {
        needToDeletedGoodsId = null;
        needToRemovedGoodsId = null;
        mPresent.getProducts(type);
    }

}
