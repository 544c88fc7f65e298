/*
 * Shows the shopping cart as up to two groups, goods then samples, and lets the user select,
 * delete, change counts and send the selection on to order confirmation. Every list load goes
 * through mPresent.getList(1) and returns to onGetCartListSuccess, which rebuilds mData and keeps
 * goodsList and sampleList pointing at the response lists. Selection lives in the entities'
 * selected flags. The group checkbox, the select-all button and the adapter write those flags, and
 * the delete and order buttons read them back. Bulk deletes and count changes open a loading
 * dialog that the success or error callback closes, then the cart is fetched again.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.app.common.event.RefreshMyCartEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyCartBinding;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.ChangeCartCountBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.mine.view.adapter.MyCartGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCartFragment extends BaseFragment<FragmentMyCartBinding> implements MyCartContract.View {
    /**
     * Assigned only through setPresent; every request in this class goes through it, so it must be
     * set before initData runs or any button is used.
     */
    private MyCartPresent mPresent;
    private MyCartGroupAdapter mAdapter;
    /**
     * The adapter's own backing list: it is cleared and refilled in place so the adapter keeps the
     * same reference, and checkbox click positions index straight into it.
     */
    private List<MyCartGroupEntity> mData = new ArrayList<>();
    /**
     * These point at the response lists, not copies, so they hold the same entity objects as the
     * groups in mData.
     */
    private List<MyCartEntity> goodsList;
    private List<MyCartSampleEntity> sampleList;

    private int pageIndex = 1;
    /**
     * Set once initData has run; reloadData does nothing before that.
     */
    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_cart;
    }

    @Override
    protected void initView() {
        // The presenter is attached as a lifecycle observer; mPresent is filled in through
        // setPresent rather than from this expression.
        getLifecycle().addObserver(new MyCartPresent(this));

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            initData();
        });
        binding.deleteBtn.setOnClickListener(v -> {
            ArrayList<MyCartEntity> goodsSelectList = new ArrayList<>();
            // goodsList and sampleList are null unless the last response had a non-empty list of
            // that kind. They share entity objects with the groups, so flags set in the adapter
            // show up here.
            if (goodsList != null && goodsList.size() > 0) {
                for (MyCartEntity item : goodsList) {
                    if (item.selected) {
                        goodsSelectList.add(item);
                    }
                }
            }

            ArrayList<MyCartSampleEntity> sampleSelectList = new ArrayList<>();
            if (sampleList != null && sampleList.size() > 0) {
                for (MyCartSampleEntity item : sampleList) {
                    if (item.selected) {
                        sampleSelectList.add(item);
                    }
                }
            }

            // With nothing selected the click ends silently, unlike the order button, which shows
            // a toast.
            if (sampleSelectList.size() == 0 && goodsSelectList.size() == 0) {
                return;
            }

            CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteSelectedCartConfirmTip), getString(R.string.cancel), getString(R.string.confirm), null, v2 -> {
                // Confirming builds one comma-separated id string, goods first then samples;
                // online, goods 7 and 9 plus sample 3 give "7,9,3", and offline getDelID supplies
                // local database ids instead.
                StringBuilder builder = new StringBuilder();
                for (MyCartEntity item : goodsSelectList) {
                    String id = getDelID(item.localDbID, item.id);

                    // The first id goes in bare and every later one is prefixed with a comma, so
                    // the string never starts or ends with a comma.
                    if (builder.toString().isEmpty()) {
                        builder.append(id);
                    } else {
                        builder
                                .append(",")
                                .append(id);
                    }
                }

                for (MyCartSampleEntity item : sampleSelectList) {
                    String id = getDelID(item.localDbID, item.id);

                    if (builder.toString().isEmpty()) {
                        builder.append(id);
                    } else {
                        builder
                                .append(",")
                                .append(id);
                    }
                }
                // The loading dialog is closed again by onDeleteCartSuccess or onError.
                showLoadingDialog();
                mPresent.delete(builder.toString());
            }, v2 -> {});
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyCartGroupAdapter(mData);
        mAdapter.setOnDeleteBtnClickListener(new MyCartGroupAdapter.IOnDeleteBtnClickListener() {
            @Override
            public void onDelete(MyCartEntity item) {
                // A single-item delete sends one id and, unlike the bulk delete, opens no loading
                // dialog before the request.
                CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteCartConfirmTip), getString(R.string.cancel), getString(R.string.confirm), null, v -> {
                    String id = getDelID(item.localDbID, item.id);
                    mPresent.delete(id);
                }, v -> {});
            }

            @Override
            public void onDelete(MyCartSampleEntity item) {
                CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteCartConfirmTip), getString(R.string.cancel), getString(R.string.confirm), null, v -> {
                    String id = getDelID(item.localDbID, item.id);
                    mPresent.delete(id);
                }, v -> {});
            }

            @Override
            public void onCountChange(MyCartEntity item) {
                // item.num is sent as it stands when the adapter reports the change, and the cart
                // id is always item.id, with no offline switch as in getDelID.
                ChangeCartCountBO bo = new ChangeCartCountBO();
                bo.cartId = item.id;
                bo.num = item.num;

                showLoadingDialog();
                mPresent.changeCount(bo);
            }

            @Override
            public void onCountChange(MyCartSampleEntity item) {
                ChangeCartCountBO bo = new ChangeCartCountBO();
                bo.cartId = item.id;
                bo.num = item.num;

                showLoadingDialog();
                mPresent.changeCount(bo);
            }
        });
        // Paging is off: the whole cart arrives in one response, and loadMoreEnd is called after
        // each load.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.addChildClickViewIds(R.id.checkbox);
        // Toggling a group checkbox flips the group flag and copies it onto every child in the
        // list matching its kind: sampleList when isSample is set, otherwise list. For a goods
        // group of three unselected items, one tap selects all three.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                MyCartGroupEntity item = mData.get(position);
                item.selected = !item.selected;

                if (item.isSample) {
                    if (item.sampleList != null) {
                        for (MyCartSampleEntity i : item.sampleList) {
                            i.selected = item.selected;
                        }
                    }
                } else {
                    if (item.list != null) {
                        for (MyCartEntity i : item.list) {
                            i.selected = item.selected;
                        }
                    }
                }
                // Only this group's row is redrawn.
                adapter.notifyItemChanged(position);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        // The button's own selected state is the toggle: the first tap marks it selected and
        // copies true into every group and into both child lists of each group, whichever kind it
        // is; the next tap copies false.
        binding.selectAllBtn.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());

            for (MyCartGroupEntity item : mData) {
                item.selected = v.isSelected();

                if (item.list != null) {
                    for (MyCartEntity i : item.list) {
                        i.selected = v.isSelected();
                    }
                }

                if (item.sampleList != null) {
                    for (MyCartSampleEntity i : item.sampleList) {
                        i.selected = v.isSelected();
                    }
                }
            }
            // A full refresh is needed because every group may have changed.
            mAdapter.notifyDataSetChanged();
        });
        // Gathers the selected entities the same way as the delete button and passes them on to
        // MyCartConfirmActivity.
        binding.redBtn.setOnClickListener((v) -> {
            ArrayList<MyCartEntity> goodsSelectList = new ArrayList<>();
            if (goodsList != null && goodsList.size() > 0) {
                for (MyCartEntity item : goodsList) {
                    if (item.selected) {
                        goodsSelectList.add(item);
                    }
                }
            }

            ArrayList<MyCartSampleEntity> sampleSelectList = new ArrayList<>();
            if (sampleList != null && sampleList.size() > 0) {
                for (MyCartSampleEntity item : sampleList) {
                    if (item.selected) {
                        sampleSelectList.add(item);
                    }
                }
            }

            if (sampleSelectList.size() == 0 && goodsSelectList.size() == 0) {
                ToastUtils.shortToast(getContext(), getString(R.string.pleaseSelectToOrderData));
                return;
            }

            // Both lists go into the bundle as Serializable ArrayLists under cart4Goods and
            // cart4Sample, even when one of them is empty.
            Bundle bundle = new Bundle();
            bundle.putSerializable("cart4Goods", goodsSelectList);
            bundle.putSerializable("cart4Sample", sampleSelectList);
            ((MyBaseActivity) getActivity()).toActivity(MyCartConfirmActivity.class, bundle, -1, true);
        });
    }

    @Override
    protected void initData() {
        // Always requests page 1, and inited is set only after the request has been issued.
        mPresent.getList(1);
        inited = true;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast throws ClassCastException if a presenter of any other type is passed.
        mPresent = (MyCartPresent) present;
    }

    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        // In offline mode errors are silent and only the loading dialog and spinner are closed.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(error);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void reloadData() {
        // Ignored until initData has run once.
        if (inited) {
            pageIndex = 1;
            initData();
        }
    }

    /**
     * Offline mode deletes by the local database id, online mode by the server id.
     */
    private static String getDelID(String strLocalDbID, String strID) {
        if (App.IS_OFFLINE_MODE) {
            return strLocalDbID;
        } else {
            return strID;
        }
    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity data) {
        // mData is cleared before the response is read, so a null response or null data leaves the
        // list empty.
        mData.clear();
        // drop stale selections from a previous list
        goodsList = null;
        sampleList = null;
        if (data != null && data.data != null) {
            if (data.data.goodsList != null && data.data.goodsList.size() > 0) {
                goodsList = data.data.goodsList;

                // The group gets a new list, but the entities inside are the same objects as in
                // goodsList, which is how selections made in the list reach the buttons.
                MyCartGroupEntity goodsGroup = new MyCartGroupEntity();
                goodsGroup.name = getString(R.string.product);
                goodsGroup.list = new ArrayList<>();
                goodsGroup.list.addAll(data.data.goodsList);

                for (MyCartEntity i : goodsGroup.list) {
                    // isSample is reset on every entity, so the flag always matches the group the
                    // entity was placed in.
                    i.isSample = false;
                }
                // Goods are added first, so with both kinds present the goods group sits at
                // position 0 and the samples at 1; with two goods and no samples mData holds only
                // the goods group.
                mData.add(goodsGroup);
            }

            if (data.data.sampleList != null && data.data.sampleList.size() > 0) {
                sampleList = data.data.sampleList;

                MyCartGroupEntity sampleGroup = new MyCartGroupEntity();
                sampleGroup.name = getString(R.string.sampleDisplay);
                sampleGroup.sampleList = new ArrayList<>();
                sampleGroup.isSample = true;
                sampleGroup.sampleList.addAll(data.data.sampleList);

                for (MyCartSampleEntity i : sampleGroup.sampleList) {
                    i.isSample = true;
                }
                mData.add(sampleGroup);
            }

            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();

            // The empty view is set only when the response carried data; a null response refreshes
            // the list without setting it.
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity data) {
        dismissLoadingDialog();
        // The list is not fetched here; the posted RefreshMyCartEvent reaches onRefreshCartEvent,
        // which requests page 1.
        EventBusCenter.getInstance().post(new RefreshMyCartEvent());
    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity data) {
        dismissLoadingDialog();
        // The cart is reloaded directly, and the RefreshMyCartEvent posted next also reaches
        // onRefreshCartEvent in this class.
        mPresent.getList(1);
        EventBusCenter.getInstance().post(new RefreshMyCartEvent(2));
    }

    /**
     * Delivered on the main thread; a confirmed order reloads the cart from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderConfirmEvent(OrderConfirmEvent event) {
        mPresent.getList(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(RefreshMyCartEvent event) {
        mPresent.getList(1);
    }
}
