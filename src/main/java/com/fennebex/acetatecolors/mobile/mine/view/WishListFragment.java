/*
 * Shows the user's wish-list folders as a tab strip over a pager, with one data page per folder,
 * and keeps a second list view where folders can be renamed or deleted. A folder fetch through the
 * presenter comes back in onGetFolderListSuccess, which refills the folder list and the page list
 * together in the same order. refreshViewPager then rebuilds the tabs from them. Renames are
 * applied locally first, with the previous names kept so cancel can restore them, and are sent
 * together when editing is completed.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.adapter.BaseFragmentStatePagerAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentWishListPortraitBinding;
import cn.tellazo.fennebex.mine.contract.CollectionContract;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ModifyFolderNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;
import cn.tellazo.fennebex.mine.present.CollectionPresent;
import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;
import cn.tellazo.fennebex.utils.CreateCollectFolderDialogUtils;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.WishFolderAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WishListFragment extends BaseFragment<FragmentWishListPortraitBinding> implements CollectionContract.View {
    /**
     * Assigned only in setPresent, so the calls to it in initView need setPresent to have run by
     * then. Server results come back through the callbacks at the bottom of this class.
     */
    private CollectionPresent mPresent;

    private FragmentManager mFragmentManager;
    private BaseFragmentStatePagerAdapter mFragmentAdapter;
    /**
     * Holds one WishListDataFragment per folder, in the same order as mFolderList, so page i
     * belongs to tab i and list row i.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private WishFolderAdapter mWishFolderAdapter;
    /**
     * The tab navigator, the edit-list adapter and every data page read this same list instance.
     * It is cleared and refilled in place, never replaced, so those holders see the current
     * folders.
     */
    private List<CollectFolderDialogUtils.CollectFolderEntity> mFolderList = new ArrayList<>();
    /**
     * Keyed by object identity, so folders whose entities compare equal still keep separate saved
     * names. Only the name from before the first rename in an edit session is stored.
     */
    private final Map<CollectFolderDialogUtils.CollectFolderEntity, String> mOriginalNames = new IdentityHashMap<>();
    /**
     * Lets reloadData skip fetching until initView or initData has run.
     */
    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list_portrait;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CollectionPresent(this));

        binding.title.setText(getResources().getString(R.string.wishList));
        binding.backBtn.setOnClickListener(v-> {
            getActivity().finish();
        });


        mFragmentManager = getChildFragmentManager();
        binding.viewPager.setCanScroll(true);

        // The adapter is given the mFragments list here, and refreshViewPager passes it again
        // after the list is refilled.
        mFragmentAdapter = new BaseFragmentStatePagerAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mWishFolderAdapter = new WishFolderAdapter(mFolderList);
        // Both load-more switches are off, so the folder list never asks for further pages.
        mWishFolderAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mWishFolderAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mWishFolderAdapter.addChildClickViewIds(R.id.modify, R.id.deleteBtn);
        mWishFolderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.modify) {
                // The first tap on modify enters edit mode for that row; the second tap leaves it
                // and applies the typed name locally. The server is not told until completeBtn.
                mFolderList.get(position).isEditMode = !mFolderList.get(position).isEditMode;
                if(!mFolderList.get(position).isEditMode) {
                    // An empty typed name keeps the current name.
                    if(!TextUtils.isEmpty(mFolderList.get(position).modifyName)) {
                        // Example: a folder is renamed from "A" to "B" and then to "C". Only "A"
                        // is saved, so cancel restores "A".
                        if(!mOriginalNames.containsKey(mFolderList.get(position))) {
                            mOriginalNames.put(mFolderList.get(position), mFolderList.get(position).name);
                        }
                        mFolderList.get(position).name = mFolderList.get(position).modifyName;
                    }
                }
                mWishFolderAdapter.notifyDataSetChanged();
            } else if(view.getId() == R.id.deleteBtn) {
                CommonDialogUtils.showDialog(
                        getActivity(),
                        getString(R.string.delete),
                        getString(R.string.deleteFolderTip),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        null,
                        new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete runs only on confirm. Its success calls reloadData, which
                        // fetches the folders again.
                        mPresent.deleteFolder(mFolderList.get(position).id);
                    }
                }, v-> {
                            }
                );
            }
        });
        binding.recyclerView.setAdapter(mWishFolderAdapter);

        // The first call sees an empty list; the tabs are rebuilt when the folders arrive.
        refreshViewPager();


        binding.addBtn.setOnClickListener(v-> {
            CreateCollectFolderDialogUtils.showCollectFolderDialog(getActivity(), text -> {
                // A successful create triggers onAddFolderSuccess, which refetches the folders.
                mPresent.addFolder(text);
            });
        });

        binding.editBtn.setOnClickListener(v-> {
            binding.mainFrame.setVisibility(View.GONE);
            binding.editFrame.setVisibility(View.VISIBLE);
        });

        binding.cancelBtn.setOnClickListener(v-> {
            binding.mainFrame.setVisibility(View.VISIBLE);
            binding.editFrame.setVisibility(View.GONE);
            // Cancel undoes every local edit in the session: it leaves edit mode, drops typed
            // names and restores the saved originals. It then forgets those originals.
            for(CollectFolderDialogUtils.CollectFolderEntity entity : mFolderList) {
                entity.isEditMode = false;
                entity.modifyName = null;
                if(mOriginalNames.containsKey(entity)) {
                    entity.name = mOriginalNames.get(entity);
                }
            }
            mOriginalNames.clear();
            mWishFolderAdapter.notifyDataSetChanged();
        });

        binding.completeBtn.setOnClickListener(v-> {
            binding.mainFrame.setVisibility(View.VISIBLE);
            binding.editFrame.setVisibility(View.GONE);
            // The saved originals are dropped because the current names are now being sent to the
            // server.
            mOriginalNames.clear();
            toModifyFolderName();
        });

        binding.manageBtn.setOnClickListener(v-> {
            // Any pending folder edits are discarded through the cancel listener first. The cast
            // holds because onGetFolderListSuccess adds only WishListDataFragment pages.
            binding.cancelBtn.performClick();
            binding.cancelManageBtn.setVisibility(View.VISIBLE);
            binding.editBtn.setVisibility(View.GONE);
            for(BaseFragment baseFragment:mFragments){
                LogUtils.d("WishListFragment setManageMode true");
                ((WishListDataFragment)baseFragment).setManageMode(true);
            }
        });

        binding.cancelManageBtn.setOnClickListener(v-> {
            binding.cancelManageBtn.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
            for(BaseFragment baseFragment:mFragments){
                LogUtils.d("WishListFragment setManageMode false");
                ((WishListDataFragment)baseFragment).setManageMode(false);
            }
        });

        // Fetches page 1 of the folders. initData makes the same request, so both paths can start
        // a fetch.
        mPresent.getFolderList(1);

        inited = true;
    }

    @Override
    protected void initData() {
        mPresent.getFolderList(1);

        inited = true;
    }

    @Override
    public void reloadData() {
        // Before initialisation there is no view state to refill, so the fetch is skipped.
        if(inited) {
            mPresent.getFolderList(1);
        }
    }

    /**
     * Sends every folder's id and name in one changeFoldersNames call, including folders that were
     * not changed. A non-empty modifyName wins over name. Because name is updated first, both
     * assignments give the same value.
     */
    private void toModifyFolderName() {
        List<ModifyFolderNameEntity> list = new ArrayList<>();
        for(CollectFolderDialogUtils.CollectFolderEntity entity : mFolderList) {
            entity.name = !TextUtils.isEmpty(entity.modifyName) ? entity.modifyName : entity.name;

            ModifyFolderNameEntity modifyFolderNameEntity = new ModifyFolderNameEntity();
            modifyFolderNameEntity.id = entity.id;
            modifyFolderNameEntity.name = !TextUtils.isEmpty(entity.modifyName) ? entity.modifyName : entity.name;
            list.add(modifyFolderNameEntity);
        }
        mPresent.changeFoldersNames(list);
    }

    /**
     * Builds a new navigator on each call, so tab count and titles match the current mFolderList.
     * It then rebinds the indicator to the pager and hands the page list back to the adapter.
     */
    private void refreshViewPager() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFolderList == null ?
                        0: mFolderList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);


                // Each tab inflates the folder item layout. The selected state of its name view
                // follows the pager's selection through the listener below.
                View view = LayoutInflater.from(context).inflate(R.layout.item_wish_list_folder_portrait, null);
                TextView titleText = view.findViewById(R.id.name);
                titleText.setText(mFolderList.get(index).name);
                simplePagerTitleView.setContentView(view);

                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab moves the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener(view12 -> binding.viewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied for the tabs.
                return null;
            }
        });

        binding.indcator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indcator, binding.viewPager);
        mFragmentAdapter.setFragments(mFragments);
    }

    /**
     * Returns the live list rather than a copy, so callers see later refills.
     */
    public List<CollectFolderDialogUtils.CollectFolderEntity> getFolderData() {
        return mFolderList;
    }


    @Override
    public void setPresent(BasePresent basePresent) {
        mPresent = (CollectionPresent) basePresent;
    }

    @Override
    public void onError(int errorOrigin, String errorMessage) {
        // Errors are shown as a toast except in offline mode.
        if(!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(errorMessage);
        }
    }

    @Override
    public void onGetProductsSuccess(ProductInCollectionFolderListResponseEntity entity) {

    }

    @Override
    public void onGetFolderListSuccess(CollectionFoldersResponseEntity entity) {
        // Both lists are rebuilt from scratch: the default folder first, then the other folders.
        // Example: a default folder plus two folders gives three tabs, three pages and three rows
        // at matching indexes. A null entity or null data leaves both lists empty.
        mFolderList.clear();
        mFragments.clear();
        if(entity != null && entity.data != null) {
            if(entity.data.defaultFolder != null) {
                mFolderList.add(entity.data.defaultFolder);

                WishListDataFragment fragment = WishListDataFragment.newInstance(entity.data.defaultFolder.id);
                // Every page receives the same mFolderList reference.
                fragment.setFolderData(mFolderList);
                mFragments.add(fragment);

            }

            // Only a non-empty nested folder list adds pages beyond the default one.
            if(entity.data.data != null && entity.data.data != null
                    && entity.data.data.data != null && entity.data.data.data.size() > 0) {
                mFolderList.addAll(entity.data.data.data);
                for(CollectFolderDialogUtils.CollectFolderEntity entity1 : entity.data.data.data) {
                    WishListDataFragment fragment = WishListDataFragment.newInstance(entity1.id);
                    fragment.setFolderData(mFolderList);
                    mFragments.add(fragment);
                }
            }
        }

        mWishFolderAdapter.notifyDataSetChanged();
        refreshViewPager();
    }

    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onAddFolderSuccess(BaseResponseEntity entity) {
        // The folders are fetched again rather than inserted locally, so the new folder arrives
        // with its id from the server.
        mPresent.getFolderList(1);
    }

    @Override
    public void onChangeFoldersNamesSuccess(BaseResponseEntity entity) {
        // The names were already updated locally, so the tabs only need rebuilding to show them.
        refreshViewPager();
    }

    @Override
    public void onChangeFolderNameSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteFolderSuccess(BaseResponseEntity entity) {
        // Fetches the folder list again so the deleted folder's tab, page and row disappear.
        reloadData();
    }

    @Override
    public void onDeleteSampleSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteProductSuccess(BaseResponseEntity entity) {

    }
}
