/*
 * Shows the user's wish-list folders two ways at once: a tab strip bound to a ViewPager with one
 * WishListDataFragment page per folder, and a RecyclerView of folder rows that can be renamed or
 * deleted. mFolderList is shared state, because the row adapter, every page fragment and the tab
 * titles all read that same list. initData asks the presenter for folders, and
 * onGetFolderListSuccess rebuilds mFolderList and mFragments together and redraws both views.
 * Adding or deleting a folder ends in the same refetch. Renames stay local in modifyName until the
 * complete button sends them all in one batch.
 */
package cn.tellazo.fennebex.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.tellazo.fennebex.databinding.FragmentWishListBinding;
import cn.tellazo.fennebex.mine.contract.CollectionContract;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ModifyFolderNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;
import cn.tellazo.fennebex.mine.present.CollectionPresent;
import cn.tellazo.fennebex.mine.view.adapter.WishFolderAdapter;
import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;
import cn.tellazo.fennebex.utils.CreateCollectFolderDialogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WishListFragment extends BaseFragment<FragmentWishListBinding> implements CollectionContract.View {
    /**
     * Set only through setPresent. initData and the click handlers call it, so setPresent must run
     * before data loading starts.
     */
    private CollectionPresent mPresent;
    private FragmentManager mFragmentManager;
    private BaseFragmentStatePagerAdapter mFragmentAdapter;
    /**
     * Kept index-aligned with mFolderList: after each folder-list response, page i shows folder i,
     * with the default folder first.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<CollectFolderDialogUtils.CollectFolderEntity> mFolderList = new ArrayList<>();//文件夹列表
    private WishFolderAdapter mWishFolderAdapter;//心愿单
    /**
     * Guards reloadData so that no request goes out before initData has made the first one.
     */
    private boolean inited = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CollectionPresent(this));
        mFragmentManager = getChildFragmentManager();
        binding.viewPager.setCanScroll(true);
        // The adapter starts with the empty mFragments list, and refreshViewPager hands it the
        // list again after each rebuild.
        mFragmentAdapter = new BaseFragmentStatePagerAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mWishFolderAdapter = new WishFolderAdapter(mFolderList);
        // The whole folder list arrives in one response, so paging is switched off.
        mWishFolderAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mWishFolderAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Only taps on these two child views reach the listener below.
        mWishFolderAdapter.addChildClickViewIds(R.id.modify,R.id.deleteBtn);
        mWishFolderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping modify toggles this row's edit mode. Leaving edit mode copies a
                // non-empty modifyName into name, so modifyName "Summer" makes name "Summer",
                // while an empty one keeps the old name. Nothing is sent to the server here.
                if(view.getId() == R.id.modify){
                    mFolderList.get(position).isEditMode = !mFolderList.get(position).isEditMode;
                    if(!mFolderList.get(position).isEditMode){//修改后，名称不为空
                        if(!TextUtils.isEmpty(mFolderList.get(position).modifyName)){
                            mFolderList.get(position).name = mFolderList.get(position).modifyName;
                        }
                    }
                    mWishFolderAdapter.notifyDataSetChanged();
                }else if(view.getId() == R.id.deleteBtn){
                    CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteFolderTip), getString(R.string.cancel), getString(R.string.confirm), null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletes by the folder id at the tapped position. The row list is
                            // only rebuilt after onDeleteFolderSuccess triggers a reload.
                            mPresent.deleteFolder(mFolderList.get(position).id);//删除文件夹
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }
        });
        binding.recyclerView.setAdapter(mWishFolderAdapter);
        // Binds the tab strip to the pager before any data exists, with a count of zero until the
        // folder list arrives.
        refreshViewPager();
        binding.addBtn.setOnClickListener((view)->{//添加文件夹
            CreateCollectFolderDialogUtils.showCollectFolderDialog(getActivity(), (name)->{
                mPresent.addFolder(name);
            });
        });
        // Turns manage mode on in every page and swaps this button for cancelManageBtn. The cast
        // holds because mFragments only ever receives WishListDataFragment instances.
        binding.editBtn.setOnClickListener((view)->{//编辑
            binding.cancelManageBtn.setVisibility(View.VISIBLE);
            binding.editBtn.setVisibility(View.GONE);
            for(BaseFragment fragment :mFragments){
                LogUtils.d("WishListFragment setManageMode true");
                ((WishListDataFragment)fragment).setManageMode(true);
            }
        });
        binding.cancelBtn.setOnClickListener((view)->{
            binding.mainFrame.setVisibility(View.VISIBLE);
            binding.editFrame.setVisibility(View.GONE);
            // Cancel leaves edit mode on every row, drops pending edits, refetches the stored
            // names and sends no rename.
            for(CollectFolderDialogUtils.CollectFolderEntity entity : mFolderList){
                entity.isEditMode = false;
                entity.modifyName = null;
            }
            mWishFolderAdapter.notifyDataSetChanged();
            reloadData();
        });
        // Leaves the edit frame and sends every folder's name, edited or not, in one request.
        binding.completeBtn.setOnClickListener((view)->{
            binding.mainFrame.setVisibility(View.VISIBLE);
            binding.editFrame.setVisibility(View.GONE);
            toModifyFolderName();
        });
        // manageBtn and the cancel and complete buttons swap mainFrame and editFrame, so only one
        // of the two frames is visible at a time.
        binding.manageBtn.setOnClickListener((view)->{
            binding.mainFrame.setVisibility(View.GONE);
            binding.editFrame.setVisibility(View.VISIBLE);
        });
        // Reverses editBtn: manage mode goes off in every page and the two buttons swap back.
        binding.cancelManageBtn.setOnClickListener((view)->{
            binding.cancelManageBtn.setVisibility(View.GONE);
            binding.editBtn.setVisibility(View.VISIBLE);
            for(BaseFragment fragment :mFragments){
                LogUtils.d("WishListFragment setManageMode false");
                ((WishListDataFragment)fragment).setManageMode(false);
            }
        });
    }
    //get data
    @Override
    protected void initData() {
        mPresent.getFolderList(1);//get wish folder list
        inited = true;
    }

    @Override
    public void reloadData() {
        if (inited) {
            mPresent.getFolderList(1);//get wish folder list
        }
    }

    /**
     * Resolves each folder's final name as modifyName when non-empty, else the current name,
     * writes it back into the row and adds an id and name pair to the batch. Example: rows {name
     * "Home"} and {name "Old", modifyName "New"} give [{id, "Home"}, {id, "New"}], and the second
     * row's name becomes "New". modifyName itself stays set.
     */
    private void toModifyFolderName(){
        List<ModifyFolderNameEntity> list = new ArrayList<>();
        for(CollectFolderDialogUtils.CollectFolderEntity entity : mFolderList){
            entity.name = TextUtils.isEmpty(entity.modifyName) ? entity.name : entity.modifyName;
            ModifyFolderNameEntity modifyFolderNameEntity = new ModifyFolderNameEntity();
            modifyFolderNameEntity.id = entity.id;
            modifyFolderNameEntity.name = TextUtils.isEmpty(entity.modifyName) ? entity.name : entity.modifyName;
            list.add(modifyFolderNameEntity);
        }
        mPresent.changeFoldersNames(list);
    }
    //刷新Viewpage
    private void refreshViewPager(){
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFolderList == null ? 0 : mFolderList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView pagerTitleView=new CommonPagerTitleView(context);
                // Each title inflates its own folder item layout. The selected state of its
                // TextView follows page selection through the listener below.
                View contentView=LayoutInflater.from(context).inflate(R.layout.item_wish_list_folder,null);
                final TextView  titleText= contentView.findViewById(R.id.name);//标题
                titleText.setText(mFolderList.get(index).name);
                pagerTitleView.setContentView(contentView);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener(){
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setSelected(false);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a title jumps the pager to that folder's page.
                pagerTitleView.setOnClickListener((view)->{
                    binding.viewPager.setCurrentItem(index);
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the tab strip with no indicator drawn under the titles.
                return null;
            }
        });
        binding.indcator.setNavigator(commonNavigator);
        // Links pager scroll and selection events to the tab strip.
        ViewPagerHelper.bind(binding.indcator,binding.viewPager);
        mFragmentAdapter.setFragments(mFragments);
    }
    /**
     * Returns the live list used by the row adapter and the pages, not a copy.
     */
    public List<CollectFolderDialogUtils.CollectFolderEntity> getFolderData(){
        return mFolderList;
    }
    @Override
    public void setPresent(BasePresent present) {
        // Any presenter other than CollectionPresent fails this cast with a ClassCastException.
        this.mPresent = (CollectionPresent) present;
    }

    @Override
    public void onError(int type, String error) {
        // Error toasts are suppressed while the app runs in offline mode.
        if(!App.IS_OFFLINE_MODE){
            ToastUtils.toastMessage(error);
        }
    }

    @Override
    public void onGetFolderListSuccess(CollectionFoldersResponseEntity result) {//文件夹列表返回处理
        // Both lists are cleared first, so a null result or null data leaves the screen with no
        // folders and no pages.
        mFolderList.clear();
        mFragments.clear();
        if(result != null && result.data != null){
            if(result.data.defaultFolder != null){//默认文件夹放第一
                mFolderList.add(result.data.defaultFolder);
                // Each page is a new fragment keyed by folder id and given the same shared
                // mFolderList.
                WishListDataFragment fragment = WishListDataFragment.newInstance(result.data.defaultFolder.id);
                fragment.setFolderData(mFolderList);
                mFragments.add(fragment);
            }
            if(result.data.data != null && result.data.data != null&& result.data.data.data != null && result.data.data.data.size() >0){
                mFolderList.addAll(result.data.data.data);
                for(CollectFolderDialogUtils.CollectFolderEntity entity : result.data.data.data){
                    WishListDataFragment fragment = WishListDataFragment.newInstance(entity.id);
                    fragment.setFolderData(mFolderList);
                    mFragments.add(fragment);
                }
            }
        }
        // Refreshes the rows, then rebuilds the tabs and pages from the new lists.
        mWishFolderAdapter.notifyDataSetChanged();
        refreshViewPager();
    }

    @Override
    public void onAddFolderSuccess(BaseResponseEntity result) {//添加文件夹成功
        // Refetches the whole list rather than inserting locally, so the new folder's id and
        // position come from the server.
        mPresent.getFolderList(1);
    }

    @Override
    public void onChangeFolderNameSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onChangeFoldersNamesSuccess(BaseResponseEntity result) {//批量修改文件夹名称返回
        // toModifyFolderName already updated the names locally, so only the tab titles need
        // rebuilding.
        refreshViewPager();
    }

    @Override
    public void onDeleteFolderSuccess(BaseResponseEntity result) {
        // Goes through reloadData, so the refetch only happens once initData has run.
        reloadData();
    }

    /**
     * These callbacks belong to the shared collection contract, and this screen does nothing on
     * them.
     */
    @Override
    public void onCollectSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onDeleteProductSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onDeleteSampleSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onGetProductsSuccess(ProductInCollectionFolderListResponseEntity result) {

    }

}
