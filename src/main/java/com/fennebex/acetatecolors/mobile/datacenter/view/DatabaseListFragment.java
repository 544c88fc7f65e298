/*
 * Shows one category's documents in a list and lets the user open them or download them for
 * offline use. Online, it fetches the list through the presenter and marks items that already have
 * a completed local file. In offline mode, it builds the list from cached offline records whose
 * download finished. Download buttons and batch download save an offline record and queue work in
 * DownloadManager. EventBus handlers then update the shared mData list and the ResourceFileData
 * and ProductImageFileData records as progress, completion or failure events arrive. initView must
 * run before initData, because initData and every later call use mAdapter, which initView creates.
 */
package com.fennebex.acetatecolors.mobile.datacenter.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.OnLineOfficeFileWebViewMobileActivity;
import cn.tellazo.fennebex.OnLinePdfFileReaderMobileActivity;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.OffLineResourceForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.ProductImageFileDataSaver;
import cn.tellazo.fennebex.app.data.ResourceFileDataSaver;
import cn.tellazo.fennebex.app.data.db.ProductImageFileData;
import cn.tellazo.fennebex.app.data.db.ResourceFileData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDatabaseListBinding;
import cn.tellazo.fennebex.datacenter.contract.DatabaseListContract;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseInfoEntity;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListBO;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListResponseEntity;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeEntity;
import cn.tellazo.fennebex.datacenter.present.DatabaseListPresent;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;
import cn.tellazo.fennebex.utils.OpenFileUtils;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadCompleteEvent;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadFailureEvent;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadManager;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadStatusEvent;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.datacenter.view.adapter.DatabaseListAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters. Only the list presenter is called in the shown code; the
 * four single-item offline callbacks are left empty.
 */
public class DatabaseListFragment extends BaseFragment<FragmentDatabaseListBinding> implements DatabaseListContract.View, OffLineSingleContract.View {


    /**
     * Assigned only in setPresent; loadData and doSearch dereference it.
     */
    private DatabaseListPresent mPresent;
    private OffLineSinglePresent offLineSinglePresent;

    /**
     * Created in initView around mData, so changes to mData show after a notify call.
     */
    private DatabaseListAdapter mAdapter;
    /**
     * Backing list shared by the adapter, the click handlers, batch selection and all download
     * event handlers.
     */
    private List<DatabaseInfoEntity> mData = new ArrayList<>();
    /**
     * Category id read from the "id" argument; used as cate_id for requests and to filter offline
     * records.
     */
    private String id_2;
    private String name;
    /**
     * Last search term; it is also copied into mBo, which keeps it across refresh calls.
     */
    private String keyword = "";
    /**
     * Set at the end of initData; refresh, doSearch and doBatchDownload do nothing until then.
     */
    private boolean ininted = false;

    /**
     * Request built once in initData and reused, so page and keyword persist between calls.
     */
    private DatabaseListBO mBo;
    /**
     * Time of the last accepted progress event, in milliseconds; starts at zero, so the first
     * event always passes the throttle.
     */
    private long lastUpdateLoadingTime;
    /**
     * Completed resource download records, reloaded in initData and again on each successful
     * response.
     */
    private List<ResourceFileData> allCompletedResourcesData;

    public DatabaseListFragment() {
    }

    /**
     * Stores the category id and its localized name under the "id" and "name" keys that initView
     * reads back.
     */
    public static DatabaseListFragment newInstance(DatabaseTypeEntity typeEntity) {
        DatabaseListFragment fragment = new DatabaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", typeEntity.id);
        bundle.putString("name", MultiNameEntity.getLocalName(typeEntity.name));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_list;
    }

    @Override
    protected void initView() {
        // Both presenters are lifecycle observers built with this view; mPresent is only ever
        // assigned through setPresent.
        getLifecycle().addObserver(new DatabaseListPresent(this));
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        id_2 = getArguments().getString("id");
        name = getArguments().getString("name");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DatabaseListAdapter(mData);
        // The child click listener below fires only for these two registered view ids.
        mAdapter.addChildClickViewIds(R.id.selectBtn, R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DatabaseInfoEntity entity = mAdapter.getData().get(position);
            if (view.getId() == R.id.selectBtn) {
                // Only flips the flag that doBatchDownload later reads; nothing is downloaded
                // here.
                entity.isSelect = !entity.isSelect;
                mAdapter.notifyItemChanged(position);

            } else if (view.getId() == R.id.downloadBtn) {
                // An empty localized URL means there is nothing to fetch, so the user gets a toast
                // and no record is created.
                if (TextUtils.isEmpty(MultiNameEntity.getLocalName(mAdapter.getData().get(position).file_url))) {
                    ToastUtils.toastMessage(getString(R.string.resource_not_exist));
                } else {
                    saveOffLineResourceToLocalAndToDownloadFile(entity);
                }

            }

        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            DatabaseInfoEntity entity = mAdapter.getData().get(i);
            LogUtils.e("hasLocalFile", entity.hasLocalFile);
            LogUtils.e("localPath", entity.localPath);

            // Online, a PDF always goes to the reader with both the URL and localPath. An office
            // file opens from disk if it exists there, or else in the web view.
            if (!App.IS_OFFLINE_MODE) {
                Bundle bundle = new Bundle();
                // The extension is lowercased, so "PDF" and "pdf" both match; unlisted extensions
                // fall to default and do nothing.
                switch (entity.file_ext.toLowerCase()) {
                    case "pdf":
                        bundle.putString("title", MultiNameEntity.getLocalName(entity.name));
                        bundle.putString("url", MultiNameEntity.getLocalName(entity.file_url));
                        bundle.putString("localPath", entity.localPath);
                        ((MyBasePortraitActivity) getActivity()).toActivity(OnLinePdfFileReaderMobileActivity.class, bundle, -1, false);
                        break;
                    case "docx":
                    case "xlsx":
                    case "pptx":
                    case "ppt":
                    case "doc":
                        // localPath is relative to the app files directory; for example,
                        // "docs/a.docx" is checked as filesDir/docs/a.docx.
                        if (new File(App.getInstance().getFilesDir() + File.separator + entity.localPath).exists()) {
                            OpenFileUtils.openFile(getActivity(), App.getInstance().getFilesDir().getPath(), entity.localPath);
                        } else {
                            bundle.putString("title", MultiNameEntity.getLocalName(entity.name));
                            bundle.putString("url", MultiNameEntity.getLocalName(entity.file_url));
                            bundle.putString("localPath", entity.localPath);
                            ((MyBasePortraitActivity) getActivity()).toActivity(OnLineOfficeFileWebViewMobileActivity.class, bundle, -1, false);
                        }

                        break;
                    default:
                        break;
                }

            } else {

                // Offline, PDFs behave as they do online. An office file without a local copy only
                // shows a "not downloaded" toast, because there is no web view fallback.
                Bundle bundle = new Bundle();
                switch (entity.file_ext.toLowerCase()) {
                    case "pdf":
                        bundle.putString("title", MultiNameEntity.getLocalName(entity.name));
                        bundle.putString("url", MultiNameEntity.getLocalName(entity.file_url));
                        bundle.putString("localPath", entity.localPath);
                        ((MyBasePortraitActivity) getActivity()).toActivity(OnLinePdfFileReaderMobileActivity.class, bundle, -1, false);
                        break;
                    case "docx":

                    case "xlsx":
                    case "pptx":
                    case "ppt":
                    case "doc":
                        if (new File(App.getInstance().getFilesDir() + File.separator + entity.localPath).exists()) {
                            OpenFileUtils.openFile(getActivity(), App.getInstance().getFilesDir().getPath(), entity.localPath);
                        } else {
                            ToastUtils.toastMessage(getString(R.string.resource_not_downloaded));
                        }

                        break;
                    default:
                        break;
                }

            }

        });
        // Load-more is off because initData asks for the whole category in one page of up to 1000.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        // Loaded before the mode branch, although only onGetDataSuccess reads it.
        allCompletedResourcesData = ResourceFileDataSaver.getAllCompleted();
        // Made offline too: the reload when the network returns sends it.
        mBo = new DatabaseListBO();
        mBo.cate_id = id_2;
        // One large page replaces paging; refresh and doSearch only ever reset page to 1.
        mBo.page_size = 1000;
        mBo.page = 1;
        if (!App.IS_OFFLINE_MODE) {
            loadData();
        } else {
            // 离线模式情况下的数据获取
            List<String> ids = OffLineResourceForDownImgsDataSaver.getAllIds();
            List<OffLineResourceDataEntity> offLineResourceDataEntities = new ArrayList<>();
            for (String id : ids) {
                if (OffLineResourceForDownImgsDataSaver.getDataById(id).data.cate_id.equals(id_2)) {
                    offLineResourceDataEntities.add(OffLineResourceForDownImgsDataSaver.getDataById(id));

                }
            }
            if (!offLineResourceDataEntities.isEmpty()) {

                for (OffLineResourceDataEntity object : offLineResourceDataEntities) {
                    LogUtils.e("缓存的资源数据：{id:" + object.data.id + ", name:" + MultiNameEntity.getLocalName(object.data.name) + ", cate_id:" + object.data.cate_id + "}");
                    DatabaseInfoEntity offLineResourceDataInfoEntity = new DatabaseInfoEntity();
                    offLineResourceDataInfoEntity.name = object.data.name;
                    offLineResourceDataInfoEntity.id = object.data.id;
                    offLineResourceDataInfoEntity.file_url = object.data.file_url;
                    offLineResourceDataInfoEntity.file_ext = object.data.file_ext;
                    offLineResourceDataInfoEntity.date = object.data.date;
                    offLineResourceDataInfoEntity.file_type = object.data.file_type;

                    // Looks up the download record by the localized file URL.
                    // saveOffLineResourceToLocalAndToDownloadFile uses the same value as its key,
                    // so records written there are found here.
                    ProductImageFileData productImageFileData = ProductImageFileDataSaver.getByUrl(MultiNameEntity.getLocalName(object.data.file_url));

                    if (productImageFileData != null && productImageFileData.downloadStatue.equals("1")) {// 下载状态为1，代表资源已经下载完成
                        offLineResourceDataInfoEntity.hasLocalFile = true;
                        offLineResourceDataInfoEntity.localPath = productImageFileData.localPath;
                        // Offline records without a finished download, or without any download
                        // record, are dropped from the list.
                        mData.add(offLineResourceDataInfoEntity);
                    }
                }
            }

            // One notify after the whole loop; an empty result leaves the list blank.
            mAdapter.notifyDataSetChanged();
        }
        // Set in both branches, so the online path counts as initialised before its response
        // arrives.
        ininted = true;
    }

    /**
     * Saves an offline cache record through MMKVManager and decides whether to add a fresh
     * ProductImageFileData entry. In every case it then queues a download for the localized URL.
     */
    private void saveOffLineResourceToLocalAndToDownloadFile(DatabaseInfoEntity entity) {
        OffLineResourceDataEntity offLineResourceDataEntity = new OffLineResourceDataEntity();
        offLineResourceDataEntity.resource_id = entity.id;
        // The cast makes the division fractional; for example, a file_size of 1572864 gives
        // 1572864 / 1024 / 1024 = 1.5 MB.
        offLineResourceDataEntity.size = (float) entity.file_size / 1024 / 1024;
        offLineResourceDataEntity.unit = "MB";
        offLineResourceDataEntity.isCached = true;
        offLineResourceDataEntity.max = 100;
        offLineResourceDataEntity.progress = 0;
        offLineResourceDataEntity.data = new OffLineResourceDataInfoEntity();
        offLineResourceDataEntity.data.id = entity.id;
        offLineResourceDataEntity.data.cate_id = id_2;
        offLineResourceDataEntity.data.download = 0;
        try {
            // The date text must match yyyy/MM/dd; if parsing throws, create_time falls back to
            // the current time.
            Date date = new SimpleDateFormat("yyyy/MM/dd").parse(entity.date);
            offLineResourceDataEntity.data.create_time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            offLineResourceDataEntity.data.create_time = System.currentTimeMillis();
        }
        offLineResourceDataEntity.data.create_time_text = entity.date;
        offLineResourceDataEntity.data.name = entity.name;
        offLineResourceDataEntity.data.file_url = entity.file_url;
        // 首先将缓存记录保存下来
        MMKVManager.saveOffLineResourceData(offLineResourceDataEntity);
        // 把资源对象保存到本地数据库
        String localPath = MultiNameEntity.getLocalName(entity.file_url);

        ProductImageFileData byUrl = ProductImageFileDataSaver.getByUrl(localPath);
        boolean doTask = true;

        // The result depends on the stored status. With no record, doTask stays true. An empty
        // status is saved as "1000" first. "0" gives false. "1" gives true only if the file is
        // missing. "-1" gives false. Any other value, such as "1000", gives true.
        if (byUrl != null) {
            if (TextUtils.isEmpty(byUrl.downloadStatue)) {
                byUrl.downloadStatue = "1000";
                ProductImageFileDataSaver.update(byUrl);
            }
            doTask = !byUrl.downloadStatue.equals("0") ? true : false;
            // 如果downloadStatue是1，要判断这个文件是否在downloadFiles文件夹中真实存在
            if (byUrl.downloadStatue.equals("1")) {
                //文件不存在，设置doTask设为true，增加一个下载任务
                if (!new File(App.getInstance().getFilesDir() + File.separator + byUrl.localPath).exists()) {
                    doTask = true;
                } else {
                    doTask = false;
                }
            }

            // 如果downloadStatue是-1，不再初始化数据库记录
            if (byUrl.downloadStatue.equals("-1")) {
                doTask = false;
            }

        }

        // A new record keyed by the URL is added only when doTask is true. Records marked "0" or
        // "-1", or finished with their file present, are not recreated.
        if (doTask) {
            // 如果计划执行下载任务，则初始化数据库
            ProductImageFileData productImageFileData = new ProductImageFileData();
            productImageFileData.url = localPath;
            productImageFileData.downloadStatue = "0";
            ProductImageFileDataSaver.addData(localPath);
        }
        // Queued whatever doTask decided, so a finished file or a failed entry is still handed to
        // DownloadManager.
        DownloadManager.addDownloadWork(localPath);
    }

    // 批量下载
    public void doBatchDownload() {
        // Before initData runs, this does nothing, not even the toast.
        if (ininted) {
            List<DatabaseInfoEntity> selectedData = new ArrayList<>();
            for (DatabaseInfoEntity item : mData) {
                if (item.isSelect) {
                    selectedData.add(item);
                }
            }
            if(selectedData.size() > 0){
                for (DatabaseInfoEntity entity : selectedData) {
                    if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(entity.file_url))) {
                        // An item is skipped only when it is marked local and its file exists
                        // under the files directory. A marked item with a missing file is
                        // downloaded again, and so is any item with no local info.
                        if(entity.hasLocalFile == true && !TextUtils.isEmpty(entity.localPath)){
                            if(!new File(App.getInstance().getFilesDir() + File.separator + entity.localPath).exists()){
                                saveOffLineResourceToLocalAndToDownloadFile(entity);
                            }
                        }else{
                            saveOffLineResourceToLocalAndToDownloadFile(entity);
                        }
                    }
                }
            }else{
                // Shown only when no item is selected; selected items with empty URLs are skipped
                // silently.
                ToastUtils.toastMessage(getString(R.string.pleaseSelectResources));
            }
        }
    }

    /**
     * The result comes back through onGetDataSuccess or onError.
     */
    private void loadData() {
        mPresent.getData(mBo);
    }

    /**
     * Changes every loaded item, then redraws the whole list once.
     */
    public void selectAll(boolean select) {
        for (DatabaseInfoEntity item : mData) {
            item.isSelect = select;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setEditMode(boolean isEditMode) {
        mAdapter.setEditMode(isEditMode);
    }

    /**
     * Keeps the current keyword in mBo, so a refresh after a search repeats that search.
     */
    public void refresh() {
        if (ininted) {
            mBo.page = 1;
            loadData();
        }
    }

    /**
     * The adapter gets the term as well as the request, so the rows and the data use the same
     * keyword.
     */
    public void doSearch(String keyword) {
        if (ininted) {
            this.keyword = keyword;
            mAdapter.setKeyword(keyword);
            mBo.page = 1;
            mBo.keyword = keyword;
            mPresent.getData(mBo);
        }
    }

    /**
     * Each presenter is stored in its own field, chosen by runtime type; any other BasePresent is
     * ignored.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof DatabaseListPresent) {
            mPresent = (DatabaseListPresent) present;
        } else if (present instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) present;
        }
    }

    /**
     * Errors are not shown in offline mode, where failed requests are expected.
     */
    @Override
    public void onError(int status, String message) {
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(message);
        }
    }

    @Override
    public void onGetDataSuccess(DatabaseListResponseEntity obj) {
        allCompletedResourcesData = ResourceFileDataSaver.getAllCompleted();
        // The list is replaced by the response's entries. An empty result, such as a search with
        // no matches, empties it.
        if (obj != null && obj.data != null && obj.data.data != null && obj.data.data.data != null && obj.data.data.data.size() > 0) {
            mData.clear();
            Map<String, String> localMap = new HashMap<>();
            // Offline, only response items whose id has a completed record are kept. Empty and
            // literal "null" resIds are skipped, and for a repeated resId the first record's path
            // is used.
            if(App.IS_OFFLINE_MODE){
                List<String> localIdsList = new ArrayList<>();
                if(allCompletedResourcesData != null && allCompletedResourcesData.size() > 0){
                    for (ResourceFileData item : allCompletedResourcesData) {
                        if(!TextUtils.isEmpty(item.resId) && !item.resId.equals("null") && !localIdsList.contains(item.resId)){
                            localIdsList.add(item.resId);
                            localMap.put(item.resId, item.localPath);
                        }
                    }
                }
                if(localIdsList.size() >0 ){
                    for (DatabaseInfoEntity item : obj.data.data.data) {
                        if(localIdsList.contains(item.id)){
                            mData.add(item);
                        }
                    }
                }
            }else{
                mData.addAll(obj.data.data.data);
            }
            // Every item kept offline had a completed record, so each is marked local with the
            // path from localMap.
            if (App.IS_OFFLINE_MODE) {
                for (DatabaseInfoEntity item : mData) {
                    item.hasLocalFile = true;
                    item.localPath = localMap.get(item.id);
                    LogUtils.e("item.hasLocalFile = " + item.hasLocalFile + " item.localPath = " + item.localPath);
                }
            } else {
                LogUtils.e("allCompletedResourcesData = " + allCompletedResourcesData.size());
                // Online, each completed record is matched to at most one item with the same id.
                // The item's URL must end with the record's file name, with any "(...)" suffix
                // removed. hasLocalFile then reflects whether the file is really on disk.
                if (allCompletedResourcesData != null && allCompletedResourcesData.size() > 0) {
                    for (ResourceFileData data : allCompletedResourcesData) {
                        for (DatabaseInfoEntity item : mData) {
                            if (item.id.equals(data.resId)) {
                                LogUtils.e("aaaa item.file_url = " + new Gson().toJson(item.file_url));
                                LogUtils.e("aaaa item.file_url 1 = " + MultiNameEntity.getLocalName(item.file_url));
                                LogUtils.e("aaaa data.localPath  = " + data.localPath);
                                String localFileNameWithOutFormat = data.localPath.substring(0, data.localPath.lastIndexOf("."));
                                String fileExt = data.localPath.substring(data.localPath.lastIndexOf("."));

                                // Cuts at the first "("; for example, "manual(1).pdf" gives the
                                // base "manual" and the extension ".pdf", which matches a URL
                                // ending in "manual.pdf".
                                if (localFileNameWithOutFormat.contains("(") && localFileNameWithOutFormat.contains(")")) {
                                    localFileNameWithOutFormat = localFileNameWithOutFormat.substring(0, localFileNameWithOutFormat.indexOf("("));
                                }
                                if (MultiNameEntity.getLocalName(item.file_url).endsWith(localFileNameWithOutFormat + fileExt)) {
                                    File file = new File(App.getInstance().getFilesDir() + File.separator + data.localPath);
                                    LogUtils.e("aaaa item.file = " + file.getPath());
                                    item.hasLocalFile = file.exists();
                                    item.localPath = data.localPath;
                                    break;
                                }
                            }
                        }
                    }
                }

            }
            mAdapter.notifyDataSetChanged();
        } else {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatusChangeEvent(DownloadStatusEvent event) {
        if (event != null && event.downloadInfo != null) {
            LogUtils.e("下载状态改变" + new Gson().toJson(event.downloadInfo));
            // Progress is throttled to one accepted event per 1000 ms for the whole list, not per
            // item; a download's last tick always passes, so its record exists on completion.
            if ((System.currentTimeMillis() - lastUpdateLoadingTime) > 1000 || event.downloadInfo.getProgress() == event.downloadInfo.getTotal()) {
                for (DatabaseInfoEntity item : mData) {
                    // Events are matched to rows by the localized URL, the same key given to
                    // DownloadManager.addDownloadWork.
                    if (MultiNameEntity.getLocalName(item.file_url).equals(event.downloadInfo.getUrl())) {
                        item.currentSize = event.downloadInfo.getProgress();
                        item.totalSize = event.downloadInfo.getTotal();
                        item.localPath = event.downloadInfo.getFileName();
                        item.isDownLoading = true;
                        // Each accepted tick rewrites the resource record with the current path
                        // and the item serialized as JSON, so progress survives the list being
                        // rebuilt.
                        ResourceFileDataSaver.addData(item.id, MultiNameEntity.getLocalName(item.file_url), item.localPath, new Gson().toJson(item));
                        mAdapter.notifyDataSetChanged();
                        // The timestamp moves only when a row was updated; events for URLs not in
                        // this list do not use up the throttle window.
                        lastUpdateLoadingTime = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCompleteEvent(DownloadCompleteEvent event) {
        // Only the first row with the same URL is updated. Both the ResourceFileData and
        // ProductImageFileData records get status "1", which initData and the save method read as
        // finished.
        if (event != null && !TextUtils.isEmpty(event.url)) {// 下载成功
            for (DatabaseInfoEntity item : mData) {
                if (MultiNameEntity.getLocalName(item.file_url).equals(event.url)) {
                    item.hasLocalFile = true;
                    // 数据库里更新数据
                    ResourceFileData resourceFileData = ResourceFileDataSaver.getResourceFileDataByUrl(event.url);
                    if (resourceFileData != null) {
                        resourceFileData.downloadStatue = "1";
                        // The stored path replaces any path taken from progress events, so the
                        // offline filter finds this file later.
                        item.localPath = resourceFileData.localPath;
                        item.isDownLoading = false;
                        ResourceFileDataSaver.update(resourceFileData);
                        LogUtils.e("更新数据库数据");
                        ToastUtils.toastMessage("下载完成" + event.url);
                    }
                    mAdapter.notifyDataSetChanged();
                    ProductImageFileData byUrl = ProductImageFileDataSaver.getByUrl(event.url);
                    byUrl.downloadStatue = "1";
                    ProductImageFileDataSaver.update(byUrl);
                    break;
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFailureEvent(DownloadFailureEvent event) {
        // Status "-1" is kept for the URL; a later download request then skips recreating the
        // record but still queues the URL.
        if (event != null && !TextUtils.isEmpty(event.url)) {// 下载失败
            for (DatabaseInfoEntity item : mData) {
                if (MultiNameEntity.getLocalName(item.file_url).equals(event.url)) {
                    ProductImageFileData byUrl = ProductImageFileDataSaver.getByUrl(event.url);
                    byUrl.downloadStatue = "-1";
                    ProductImageFileDataSaver.update(byUrl);
                    break;
                }
            }

        }
    }

    /**
     * Reloads with the existing mBo whatever the new mode; onGetDataSuccess then filters the
     * response using App.IS_OFFLINE_MODE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event){
        loadData();
    }

    /**
     * The four single-item offline callbacks are required by OffLineSingleContract.View; their
     * results are ignored here.
     */
    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity obj) {

    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity obj) {

    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity obj) {

    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity obj) {

    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
