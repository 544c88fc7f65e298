/*
 * Shows the user's wish-list items of one type, split into a product section and a sample section,
 * and lets each item be sent toward the cart, deleted, or moved to another collection folder. Two
 * presenters serve it through setPresent: CollectionPresent loads items and folders and collects
 * or deletes items, while MyCartPresent adds items to the cart. Multi-step actions keep their
 * target item in fields between callbacks: a move first collects the item into the chosen folder
 * and then deletes it here in onCollectSuccess, and a batch cart add deletes the collected item in
 * onAddBatchCartSuccess. Each successful delete reloads the list, and EventBus events refresh it
 * or uncheck an item after a failed cart add.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.CollectProductSuccessEvent;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentWishListDataBinding;
import cn.tellazo.fennebex.main.view.MainActivity;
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
import cn.tellazo.fennebex.mine.view.adapter.WishFolderAdapter;
import cn.tellazo.fennebex.mine.view.adapter.WishGroupAdapter;
import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishListDataFragment extends BaseFragment<FragmentWishListDataBinding> implements CollectionContract.View, MyCartContract.View {

    private MyCartPresent myCartPresent;
    private CollectionPresent mPresent;
    private WishGroupAdapter mAdapter;
    /**
     * Sections rendered by mAdapter: none, one or two groups, with products always placed before
     * samples.
     */
    private List<WishGroupEntity> mData = new ArrayList<>();
    private List<CollectFolderDialogUtils.CollectFolderEntity> mFolderList = new ArrayList<>();
    private WishFolderAdapter mWishFolderAdapter;

    /**
     * The type goes into the fragment arguments and is read back in initView; it is passed to
     * every getProducts, deleteProduct and deleteSample call.
     */
    public static WishListDataFragment newInstance(String type) {
        WishListDataFragment fragment = new WishListDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String type;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list_data;
    }

    private boolean isManageMode = false;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CollectionPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));

        type = getArguments().getString("type");
        // Pull-to-refresh reloads the items; the spinner is stopped in onGetProductsSuccess or in
        // onError.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresent.getProducts(type));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with isManageMode as it stands at this point, so a value set earlier
        // through setManageMode is applied here.
        mAdapter = new WishGroupAdapter(mData, isManageMode);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.setListener((v, entity, sampleOrProduct) -> {
            if (v.getId() == R.id.checkbox) {
                if (App.IS_OFFLINE_MODE) {
                    ToastUtils.shortToast(getContext(), getString(R.string.functionNotAvailableWhenOffLine));
                } else {
                    if (UserManager.isLogin()) {
                        // Only an unchecked item reacts: it is checked at once and kept in
                        // currentSelectedEntity, so onAddProductToCartFailureEvent can uncheck it
                        // if adding that id fails.
                        if (!entity.selected) {
                            currentSelectedEntity = entity;
                            entity.selected = true;
                            mAdapter.notifyDataSetChanged();

                            // "1" takes the sample path through MyBaseActivity; any other value
                            // goes through MainActivity. Both casts assume the host activity is of
                            // that type.
                            if (sampleOrProduct.equals("1")) {
                                ((MyBaseActivity) getActivity()).getProductDetailAndPopTypeSelectDialog(currentSelectedEntity.id, true, false);
                            } else {
                                ((MainActivity) getActivity()).getProductDetailAndPopTypeSelectDialog(entity.id, false);
                            }

                        }
                    } else {
                        ((MainActivity) getActivity()).showToLoginDialog();
                    }
                }


            } else if (v.getId() == R.id.deleteBtn) {
                // The delete runs only from the confirm button's listener; the cancel listener
                // does nothing.
                CommonDialogUtils.showDialog(getActivity(), getString(R.string.alert), getString(R.string.confrimToDelet),
                        getString(R.string.cancel), getString(R.string.confirm),
                        null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toDeleteItem(entity);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
            } else if (v.getId() == R.id.moveBtn) {
                if (App.IS_OFFLINE_MODE) {
                    ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
                } else {
                    // The folder comes from collectFolders. The pseudo-folder id "-1" is replaced
                    // by the default folder's id, or by null when no default folder has been
                    // loaded.
                    CollectFolderDialogUtils.showCollectFolderDialog(getActivity(), collectFolders, getString(R.string.confirm), folder -> {
                        if (folder.id.equals("-1")) {
                            if (defaultFolder != null) {
                                //收藏到默认分组
                                folder.id = defaultFolder.id;
                            } else {
                                //如果无默认，就传空
                                folder.id = null;
                            }
                        }
                        // Moving is a collect followed by a delete: these fields let
                        // onCollectSuccess remove the item from this list once the collect
                        // succeeds.
                        needToRemovedGoodsId = entity.id;
                        needToRemovedIsSample = entity.is_sample.equals("1");
                        mPresent.collect(entity.id, folder.id, entity.is_sample.equals("1"));
                    });
                }

            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Sends the item to deleteSample when is_sample is "1", and to deleteProduct otherwise;
     * needToDeletedGoodsId is cleared again on success or on error.
     */
    private void toDeleteItem(WishEntity entity) {
        needToDeletedGoodsId = entity.id;
        if (entity.is_sample.equals("1")) {
            mPresent.deleteSample(entity.id, type);
        } else {
            mPresent.deleteProduct(entity.id, type);
        }
    }

    /**
     * Builds a one-item batch request keyed by goods id and remembers that id, so
     * onAddBatchCartSuccess can remove the item from the wish list through deleteProduct.
     */
    private void addToCart(String sampletype, WishEntity entity, String is_sample) {
        AddToCartBO vo = new AddToCartBO();
        vo.type = "goods_ids";
        vo.is_sample = is_sample;
        vo.sample_type = sampletype;
        vo.goods_ids = entity.id;
        showLoadingDialog();
        needToDeletedGoodsId = entity.id;
        myCartPresent.addBatch(vo);
    }

    /**
     * Replaces the list reference instead of copying its contents.
     */
    public void setFolderData(List<CollectFolderDialogUtils.CollectFolderEntity> folderData) {
        this.mFolderList = folderData;
    }

    @Override
    protected void initData() {
        // The first load fetches this type's items, then the folder list with argument 1.
        mPresent.getProducts(type);

        mPresent.getFolderList(1);
    }


    private WishEntity currentSelectedEntity; //当前被加入购物车的实体(样板 or 商品)

    /**
     * The try block lets this run before initView has created mAdapter; the flag is still stored
     * and is picked up when the adapter is built.
     */
    public void setManageMode(boolean isManageMode) {
        this.isManageMode = isManageMode;
        try {
            mAdapter.setManageMode(isManageMode);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String needToDeletedGoodsId; //当前需要删除的收藏id，转移到购物车成功后再删除收藏

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) present;
        } else if (present instanceof CollectionPresent) {
            mPresent = (CollectionPresent) present;
        }
    }

    /**
     * Any error from either presenter drops the pending delete id and stops the refresh spinner.
     */
    @Override
    public void onError(int type, String s) {
        needToDeletedGoodsId = null;
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        // A successful cart add closes the loading dialog, shows the server message, and then
        // deletes the item from the wish list.
        dismissLoadingDialog();
        ToastUtils.toastMessage(entity.msg);
        mPresent.deleteProduct(needToDeletedGoodsId, type);
    }


    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {

    }

    private CollectFolderDialogUtils.CollectFolderEntity defaultFolder;

    /**
     * defaultFolder is taken even when the folder list is empty. Folders are appended to
     * collectFolders, not replacing it, so every successful call adds to the list.
     */
    @Override
    public void onGetFolderListSuccess(CollectionFoldersResponseEntity entity) {
        if (entity != null && entity.data != null) {
            defaultFolder = entity.data.defaultFolder;
            if (entity.data.data != null && entity.data.data.data != null && entity.data.data.data.size() > 0) {
                collectFolders.addAll(entity.data.data.data);
            }
        }
    }

    @Override
    public void onChangeFolderNameSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeFoldersNamesSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onAddFolderSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onDeleteFolderSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {
        // Acts only when a move is pending; the delete is routed by the sample flag saved when the
        // move started. A collect with no pending id does nothing here.
        if(!TextUtils.isEmpty(needToRemovedGoodsId)){
            if (needToRemovedIsSample) {
                mPresent.deleteSample(needToRemovedGoodsId, type);
            } else {
                mPresent.deleteProduct(needToRemovedGoodsId, type);
            }
        }
    }
    private String needToRemovedGoodsId = null;
    private boolean needToRemovedIsSample = false;
    private List<CollectFolderDialogUtils.CollectFolderEntity> collectFolders = new ArrayList<>();

    /**
     * Reads only the first element of the returned data array and skips empty groups. Example: 3
     * goods and 0 samples give a single product group. An empty or missing response leaves the
     * previous list on screen.
     */
    @Override
    public void onGetProductsSuccess(ProductInCollectionFolderListResponseEntity entity) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (entity != null && entity.data != null && entity.data.data != null && entity.data.data.data != null && entity.data.data.data.size() > 0) {
            mData.clear();
            ProductInCollectionFolderListEntity groups = entity.data.data.data.get(0);
            if (groups.goods != null && groups.goods.size() > 0) {
                WishGroupEntity goods = new WishGroupEntity();
                // Sections have an empty id and are told apart by isSample, "0" for products and
                // "1" for samples.
                goods.id = "";
                goods.isSample = "0";
                goods.name = getString(R.string.product);
                goods.list = new ArrayList<>();
                goods.list.addAll(groups.goods);
                mData.add(goods);
            }
            if (groups.sample != null && groups.sample.size() > 0) {
                WishGroupEntity sample = new WishGroupEntity();
                sample.id = "";
                sample.isSample = "1";
                sample.name = getString(R.string.sampleDisplay);
                sample.list = new ArrayList<>();
                sample.list.addAll(groups.sample);
                mData.add(sample);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteProductSuccess(BaseResponseEntity entity) {
        // Clears both pending ids so a later callback cannot act on this item again, then reloads
        // the list.
        needToDeletedGoodsId = null;
        needToRemovedGoodsId = null;
        mPresent.getProducts(type);
    }

    @Override
    public void onDeleteSampleSuccess(BaseResponseEntity entity) {
        needToDeletedGoodsId = null;
        needToRemovedGoodsId = null;
        mPresent.getProducts(type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectSuccessEvent(CollectProductSuccessEvent event) {
        // The null check covers events that arrive before the presenter has been assigned through
        // setPresent.
        if (mPresent != null) {
            mPresent.getProducts(type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        // Unchecks the item only if the failure refers to the item this fragment last checked.
        if (currentSelectedEntity != null && currentSelectedEntity.id.equals(event.productId)) {
            currentSelectedEntity.selected = false;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    @Override
    protected boolean isEventBus() {
        return true;
    }
}
