/*
 * Lists one category's resource documents, fetched from the server by a lifecycle-bound presenter
 * when online or rebuilt from locally cached offline records when offline, and lets the user open,
 * select and download them. A download begins in saveOffLineResourceToLocalAndToDownloadFile,
 * which stores an offline record, may add a file row and queues the localized URL with
 * DownloadManager. Progress, completion and failure then come back as EventBus events on the main
 * thread and update both mData and the stored records. Items are matched to downloads and stored
 * rows by their localized file_url string. doBatchDownload, refresh and doSearch do nothing until
 * initData has built mBo and set ininted.
 */
package cn.tellazo.fennebex.datacenter.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.OnLineOfficeFileWebViewActivity;
import cn.tellazo.fennebex.OnLinePdfFileReaderActivity;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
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
import cn.tellazo.fennebex.datacenter.view.adapter.DatabaseListAdapter;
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
 * Acts as the view for two presenters; setPresent keeps each one in its own field according to its
 * runtime type.
 */
public class DatabaseListFragment extends BaseFragment<FragmentDatabaseListBinding> implements DatabaseListContract.View,OffLineSingleContract.View {

    /**
     * Category id from the arguments; it becomes the request's cate_id and is compared with each
     * cached record's cate_id in offline mode.
     */
    private String id_2;
    private String name;
    /**
     * The adapter is built with this list, and each reload clears or appends to it in place before
     * notifying the adapter, rather than handing the adapter a new list.
     */
    private List<DatabaseInfoEntity> mData = new ArrayList<>();
    private DatabaseListBO mBo;
    private DatabaseListPresent mPresent;
    private DatabaseListAdapter mAdapter;
    /**
     * Set by doSearch and passed to both the adapter and mBo.keyword, so later refreshes keep the
     * same filter.
     */
    private String keyword = "";
    /**
     * Becomes true only at the end of initData; the public entry points check it because mBo is
     * still null before then.
     */
    private boolean ininted = false;

    /**
     * Stores the id and the localized name under the keys "id" and "name", which initView reads
     * back.
     */
    public static DatabaseListFragment newInstance(DatabaseTypeEntity data) {
        DatabaseListFragment fragment = new DatabaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", data.id);
        bundle.putString("name", MultiNameEntity.getLocalName(data.name));
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_list;
    }

    /**
     * 上次更新数据库的时间
     */
    private long lastUpdateLoadingTime;
    @Override
    protected void initView() {
        // Both presenters are tied to this fragment's lifecycle; loadData and setPresent expect
        // mPresent to have been set from one of them.
        getLifecycle().addObserver(new DatabaseListPresent(this));
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        id_2 = getArguments().getString("id");
        name = getArguments().getString("name");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DatabaseListAdapter(mData);
        // Only taps on these two child views reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.selectBtn, R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            DatabaseInfoEntity item = mAdapter.getData().get(position);
            if (view.getId() == R.id.selectBtn){
                // Flips the flag that doBatchDownload and selectAll use; only this row is redrawn.
                item.isSelect = !item.isSelect;
                mAdapter.notifyItemChanged(position);
            }else if (view.getId() == R.id.downloadBtn){
                    // A download starts only if the localized URL is non-empty, because that
                    // string is both the download key and the key for the stored file row.
                    if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(mAdapter.getData().get(position).file_url))){
                        saveOffLineResourceToLocalAndToDownloadFile(item);
                    }else {
                        ToastUtils.toastMessage(getString(R.string.resource_not_exist));
                    }
            }

        });
        // Opens the tapped item by extension. Online, a PDF goes to the reader with its url and
        // localPath, and an office file opens from disk if it exists, otherwise in the web view.
        // Offline, a missing office file only shows a toast. Any other extension does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.e("hasLocalFile",mAdapter.getData().get(position).hasLocalFile);
            LogUtils.e("localPath",mAdapter.getData().get(position).localPath);
            if (!App.IS_OFFLINE_MODE){
                Bundle bundle = new Bundle();
                // Lowercasing lets "PDF" or "Docx" match the cases below.
                switch (mAdapter.getData().get(position).file_ext.toLowerCase()){
                    case "pdf":
                        bundle.putString("title", MultiNameEntity.getLocalName(mAdapter.getData().get(position).name));
                        bundle.putString("url", MultiNameEntity.getLocalName(mAdapter.getData().get(position).file_url));
                        bundle.putString("localPath", mAdapter.getData().get(position).localPath);
                        ((MyBaseActivity)getActivity()).toActivity(OnLinePdfFileReaderActivity.class,bundle,-1,false);
                        break;
                    case "doc":
                    case "docx":
                    case "ppt":
                    case "pptx":
                    case "xlsx":
                        // localPath is relative to the app files directory, so "report.docx" is
                        // checked as filesDir + separator + "report.docx".
                        if (new File(App.getInstance().getFilesDir() + File.separator + mAdapter.getData().get(position).localPath).exists()) {
                            OpenFileUtils.openFile(getActivity(), App.getInstance().getFilesDir().getPath(), mAdapter.getData().get(position).localPath);
                        }else {
                            bundle.putString("title", MultiNameEntity.getLocalName(mAdapter.getData().get(position).name));
                            bundle.putString("url", MultiNameEntity.getLocalName(mAdapter.getData().get(position).file_url));
                            bundle.putString("localPath", mAdapter.getData().get(position).localPath);

                            ((MyBaseActivity)getActivity()).toActivity(OnLineOfficeFileWebViewActivity.class,bundle,-1,false);
                        }
                        break;
                }

            }else {
                // Offline branch: a PDF is handled as online, but office files open only from a
                // local copy.
                Bundle bundle = new Bundle();
                switch (mAdapter.getData().get(position).file_ext.toLowerCase()){
                    case "pdf":
                        bundle.putString("title", MultiNameEntity.getLocalName(mAdapter.getData().get(position).name));
                        bundle.putString("url", MultiNameEntity.getLocalName(mAdapter.getData().get(position).file_url));
                        bundle.putString("localPath", mAdapter.getData().get(position).localPath);
                        ((MyBaseActivity)getActivity()).toActivity(OnLinePdfFileReaderActivity.class,bundle,-1,false);
                        break;
                    case "doc":
                    case "docx":
                    case "ppt":
                    case "pptx":
                    case "xlsx":
                        if (new File(App.getInstance().getFilesDir() + File.separator + mAdapter.getData().get(position).localPath).exists()){
                            OpenFileUtils.openFile(getActivity(),App.getInstance().getFilesDir().getPath(), mAdapter.getData().get(position).localPath);
                        }else {
                            ToastUtils.toastMessage(getString(R.string.resource_not_downloaded));
                        }
                        break;
                }
            }


        });
        // Load-more is off because one request with page_size 1000 at page 1 is expected to return
        // the whole category.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.recyclerView.setAdapter(mAdapter);
    }
    /**
     * Completed download records, reloaded here and on each onGetDataSuccess; the online branch
     * there uses them to mark items already on disk.
     */
    private List<ResourceFileData> allCompletedResourcesData;
    @Override
    protected void initData() {
        allCompletedResourcesData = ResourceFileDataSaver.getAllCompleted();
        // Made offline too: the reload when the network returns sends it.
        mBo = new DatabaseListBO();
        mBo.cate_id = id_2;
        // refresh and doSearch reset page to 1 and reuse this same object, so the category and any
        // keyword carry over.
        mBo.page_size = 1000;
        mBo.page = 1;

        // Offline: no request is made. Cached records with a matching cate_id are collected, and
        // an item is listed only if its file row has downloadStatue "1", so only finished
        // downloads appear.
        if (App.IS_OFFLINE_MODE) {
            List<String> allResourceIds = OffLineResourceForDownImgsDataSaver.getAllIds();
            List<OffLineResourceDataEntity> tResources = new ArrayList<>();

            for (String resourceId : allResourceIds) {
                OffLineResourceDataEntity resourceData = OffLineResourceForDownImgsDataSaver.getDataById(resourceId);
                // A record whose data or cate_id is missing throws here and is skipped after
                // printing the trace, so one bad record does not stop the loop.
                try{
                    if (resourceData.data.cate_id.equals(id_2)){
                        if (resourceData != null) {
                            tResources.add(resourceData);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if (!tResources.isEmpty()) {
                for (OffLineResourceDataEntity it : tResources) {
                    LogUtils.e("缓存的资源数据：{id:" + it.data.id + ", name:" + MultiNameEntity.getLocalName(it.data.name)+", cate_id:" + it.data.cate_id + "}");
                    DatabaseInfoEntity databaseInfoEntity = new DatabaseInfoEntity();
                    databaseInfoEntity.name = it.data.name;
                    databaseInfoEntity.id = it.data.id;
                    databaseInfoEntity.file_url = it.data.file_url;
                    databaseInfoEntity.file_ext = it.data.file_ext;
                    databaseInfoEntity.date = it.data.date;
                    databaseInfoEntity.file_type = it.data.file_type;

                    // The file row is looked up by the localized URL, the same key the download
                    // code writes under.
                    ProductImageFileData file = ProductImageFileDataSaver.getByUrl(MultiNameEntity.getLocalName(databaseInfoEntity.file_url));
                    if (file != null && file.downloadStatue.equals("1")){
                            databaseInfoEntity.hasLocalFile = true;
                            databaseInfoEntity.localPath = file.localPath;
                            mData.add(databaseInfoEntity);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Online: the list is filled later by onGetDataSuccess.
            loadData();
        }

        // Set after either branch so the public methods can use mBo from now on.
        ininted = true;

    }

    private OffLineSinglePresent offLineSinglePresent;

    /**
     * Saves an offline record for the item so it appears in this category when offline, adds a
     * file row when the current state calls for one, and always queues the URL for download.
     */
    private void saveOffLineResourceToLocalAndToDownloadFile(DatabaseInfoEntity item) {
        OffLineResourceDataEntity  offLineResourceDataEntity = new OffLineResourceDataEntity();
        offLineResourceDataEntity.resource_id = item.id;
        // Multiplying by 1.00f first makes the division floating point: 1572864 bytes gives
        // 1572864/1024/1024 = 1.5 MB instead of 1.
        offLineResourceDataEntity.size = 1.00f * item.file_size/1024/1024;
        offLineResourceDataEntity.unit = "MB";
        offLineResourceDataEntity.isCached = true;
        offLineResourceDataEntity.max = 100;
        offLineResourceDataEntity.progress = 0;
        offLineResourceDataEntity.data = new OffLineResourceDataInfoEntity();
        offLineResourceDataEntity.data.id =  item.id;
        // Uses this fragment's category so the offline filter in initData finds the record.
        offLineResourceDataEntity.data.cate_id = id_2;
        offLineResourceDataEntity.data.download = 0;
        try {
            // The date must match yyyy/MM/dd; a null or differently formatted date lands in the
            // catch, and the current time is used.
            Date yesterday = new SimpleDateFormat("yyyy/MM/dd")
                    .parse(item.date);
            offLineResourceDataEntity.data.create_time = yesterday.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            offLineResourceDataEntity.data.create_time = System.currentTimeMillis();
        }
        offLineResourceDataEntity.data.create_time_text = item.date;
        offLineResourceDataEntity.data.name = item.name;
        offLineResourceDataEntity.data.file_url = item.file_url;
        MMKVManager.saveOffLineResourceData(offLineResourceDataEntity);

        // The localized URL serves as the file name, the file-row key and the download key.
        String fileName = MultiNameEntity.getLocalName(item.file_url);
        ProductImageFileData file = ProductImageFileDataSaver.getByUrl(fileName);
        // Decides whether a new file row is added: with no row it stays true, and an empty status
        // is first stored as "1000".
        boolean isDown = true;
        if (file != null){
            if (TextUtils.isEmpty(file.downloadStatue)){
                file.downloadStatue = "1000";
                ProductImageFileDataSaver.update(file);
            }
            // Statuses traced: "0" gives false; "1000" gives true; "1" gives true unless the file
            // exists on disk; "-1" gives false below.
            isDown = !file.downloadStatue.equals("0");
            if (file.downloadStatue.equals("1") && new File(App.getInstance().getFilesDir() + File.separator + file.localPath).exists())
                isDown = false;
            // A failed row is not re-added, though the URL is still queued below.
            if (file.downloadStatue.equals("-1")){
                isDown = false;
            }
        }
        if (isDown){
            ProductImageFileData data = new ProductImageFileData();
            data.url = fileName;
            data.downloadStatue = "0";
            ProductImageFileDataSaver.addData(fileName);
        }
        // Queued whether or not a row was added above.
        DownloadManager.addDownloadWork(fileName);
    }

    /**
     * Downloads every selected item that has a URL, skipping those already marked local whose file
     * still exists under filesDir; with nothing selected it shows a toast.
     */
    public void doBatchDownload() {
        if (!ininted)
            return;;
        List<DatabaseInfoEntity> needDownList = new ArrayList<>();
        for (DatabaseInfoEntity it : mData) {
            if (it.isSelect)
                needDownList.add(it);
        }
        if (needDownList.size() > 0) {
            for (DatabaseInfoEntity item : needDownList) {
                    if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(item.file_url))) {
                        if (item.hasLocalFile && !TextUtils.isEmpty(item.localPath)){
                            File file  = new File(App.getInstance().getFilesDir() + File.separator + item.localPath);
                            if (!file.exists()){
                                saveOffLineResourceToLocalAndToDownloadFile(item);
                            }
                        }else{
                            saveOffLineResourceToLocalAndToDownloadFile(item);
                        }
                    }
            }
        }else {
            ToastUtils.toastMessage(getString(R.string.pleaseSelectResources));
        }
    }

    /**
     * Needs mPresent from setPresent and mBo from initData; the reply comes back through
     * onGetDataSuccess or onError.
     */
    private void loadData() {
        mPresent.getData(mBo);
    }


    /**
     * Sets every item to the same value and redraws the whole list.
     */
    public void selectAll(boolean isSelect) {
        for (DatabaseInfoEntity it : mData){
            it.isSelect = isSelect;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * mAdapter is null until initView runs; the catch stops an earlier call from throwing.
     */
    public void setEditMode(boolean isEditMode) {
        try {
            mAdapter.setEditMode(isEditMode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reloads the first page, keeping whatever keyword mBo already holds.
     */
    public void refresh() {
        if (!ininted)
            return;;
        mBo.page = 1;
        loadData();
    }

    /**
     * The keyword goes to the adapter and to the request, and stays in mBo for later refreshes.
     */
    public void doSearch(String keyword) {
        if (!ininted)
            return;;
        this.keyword = keyword;
        mAdapter.setKeyword(keyword);
        mBo.page = 1;
        mBo.keyword = keyword;
        mPresent.getData(mBo);
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof DatabaseListPresent)
            mPresent = (DatabaseListPresent) present;
        else if (present instanceof  OffLineSinglePresent)
            offLineSinglePresent = (OffLineSinglePresent) present;
    }

    /**
     * Errors are not shown while offline, since requests are expected to fail then.
     */
    @Override
    public void onError(int code, String msg) {
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(msg);
        }
    }


    /**
     * Rebuilds mData from the nested response.data.data.data list and then works out each item's
     * local-file state.
     */
    @Override
    public void onGetDataSuccess(DatabaseListResponseEntity response) {

        allCompletedResourcesData = ResourceFileDataSaver.getAllCompleted();

        // An empty or missing response, such as a search with no matches, empties the list.
        mData.clear();
        if (response == null || response.data == null || response.data.data == null || response.data.data.data == null || response.data.data.data.size() <= 0) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Maps resource id to local path, filled only in the offline branch.
        Map<String, String> id_localPath = new HashMap<>();
    // Offline: keeps only response items whose id has a completed record. Blank ids and the
    // literal "null" are ignored, and the first record for each id supplies its path.
    if (App.IS_OFFLINE_MODE){
        List<ResourceFileData> items = ResourceFileDataSaver.getAllCompleted();
        List<String> databaseId = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (ResourceFileData it : items) {
                if (!TextUtils.isEmpty(it.resId) && !it.resId.equals("null")) {
                    if (!databaseId.contains(it.resId)) {
                        databaseId.add(it.resId);
                        id_localPath.put(it.resId, it.localPath);
                    }
                }
            }
        }

        if (databaseId.size() > 0) {
            for (DatabaseInfoEntity item : response.data.data.data) {
                if (databaseId.contains(item.id)) {
                    mData.add(item);
                }
            }
        }
    }else {
        // Online: every returned item is shown.
        mData.addAll(response.data.data.data);
    }
        if (App.IS_OFFLINE_MODE) {
            // Offline items are all treated as local, and their paths come from the map built
            // above.
            for (DatabaseInfoEntity it : mData) {
                it.hasLocalFile = true;
                it.localPath = id_localPath.get(it.id);
                LogUtils.e("item.hasLocalFile = " + it.hasLocalFile + " item.localPath = " + it.localPath);
            }
        }else {
            LogUtils.e("allCompletedResourcesData = " + allCompletedResourcesData.size());
            // Online: each completed record is matched to an item by id and then by file name, so
            // a record only marks the item whose URL ends with the record's file name.
            if (allCompletedResourcesData != null && allCompletedResourcesData.size()>0){
                for (ResourceFileData it:allCompletedResourcesData
                ) {
                    for (DatabaseInfoEntity item:mData
                    ) {
                        if (item.id.equals(it.resId)){
                            LogUtils.e("aaaa item.file_url = " + new Gson().toJson(item.file_url));
                            LogUtils.e("aaaa item.file_url 1 = " + MultiNameEntity.getLocalName(item.file_url));
                            LogUtils.e("aaaa data.localPath  = " + it.localPath);
                            // For "report(1).pdf" this gives "report(1)" and ".pdf"; the step
                            // below turns the name into "report", so the URL must end with
                            // "report.pdf".
                            String localPathName = it.localPath.substring(0,it.localPath.lastIndexOf("."));
                            String ext = it.localPath.substring(it.localPath.lastIndexOf("."));
                            // 去掉重名文件追加的 "(n)" 序号再与地址比较
                            if(localPathName.contains("(") && localPathName.contains(")")){
                                localPathName = localPathName.substring(0,localPathName.indexOf("("));
                            }

                            boolean endsWith = MultiNameEntity.getLocalName(item.file_url).endsWith(localPathName + ext);
                            if (endsWith){
                                File file = new File(App.getInstance().getFilesDir() + File.separator + it.localPath);
                                LogUtils.e("aaaa item.file = " + file.getPath());
                                // Set from the real file, so a record whose file has been deleted
                                // shows as not downloaded.
                                item.hasLocalFile = file.exists();
                                item.localPath = it.localPath;
                                // Stops at the first matching item for this record.
                                break;
                            }
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();


    }


    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity entity) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatusChangeEvent(DownloadStatusEvent event) {
        if (event != null && event.downloadInfo != null) {
            LogUtils.e("下载状态改变" + new Gson().toJson(event.downloadInfo));
            // UI and database updates are throttled to once per 1000 ms across all downloads;
            // a download's last tick always passes, so its record exists for
            // onDownloadCompleteEvent.
            if ((System.currentTimeMillis() - lastUpdateLoadingTime) > 1000 || event.downloadInfo.getProgress() == event.downloadInfo.getTotal()) {

                // Updates only the first item whose localized URL equals the download URL, and
                // each tick that passes rewrites the resource record with the item serialized by
                // Gson.
                for (DatabaseInfoEntity it : mData) {
                    if (MultiNameEntity.getLocalName(it.file_url).equals(event.downloadInfo.getUrl())) {
                        it.currentSize = event.downloadInfo.getProgress();
                        it.totalSize = event.downloadInfo.getTotal();
                        // The download's file name becomes localPath, which the open code treats
                        // as relative to filesDir.
                        it.localPath = event.downloadInfo.getFileName();
                        it.isDownLoading = true;
                        ResourceFileDataSaver.addData(it.id,MultiNameEntity.getLocalName(it.file_url),it.localPath,new Gson().toJson(it));
                        mAdapter.notifyDataSetChanged();
                        lastUpdateLoadingTime = System.currentTimeMillis();
                        break;
                    }
                }

            }

        }
    }

    /**
     * On completion marks the matching item local, sets its resource record and file row to "1",
     * and refreshes the list; the "1" status is what lets the offline list in initData include it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCompleteEvent(DownloadCompleteEvent event) {
        if (event != null && !TextUtils.isEmpty(event.url)) {
            for (DatabaseInfoEntity it : mData) {
                if (MultiNameEntity.getLocalName(it.file_url).equals(event.url)) {
                    it.hasLocalFile = true;
                    ResourceFileData resource = ResourceFileDataSaver.getResourceFileDataByUrl(event.url);
                    if (resource != null) {
                        resource.downloadStatue = "1";
                        it.localPath = resource.localPath;
                        it.isDownLoading = false;

                        ResourceFileDataSaver.update(resource);
                        LogUtils.e("更新数据库数据");
                        ToastUtils.toastMessage("下载完成" + event.url);
                    }
                    mAdapter.notifyDataSetChanged();

                    ProductImageFileData file = ProductImageFileDataSaver.getByUrl(event.url);
                    file.downloadStatue = "1";
                    ProductImageFileDataSaver.update(file);
                    break;
                }
            }

        }
    }


    /**
     * Marks the file row "-1" only when an item in this list matches the URL;
     * saveOffLineResourceToLocalAndToDownloadFile then adds no new row for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFailureEvent(DownloadFailureEvent event) {
        if (event != null && !TextUtils.isEmpty(event.url)) {
            for (DatabaseInfoEntity it : mData) {
                if (MultiNameEntity.getLocalName(it.file_url).equals(event.url)) {
                    ProductImageFileData file = ProductImageFileDataSaver.getByUrl(event.url);
                    file.downloadStatue = "-1";
                    ProductImageFileDataSaver.update(file);
                    break;
                }
            }

        }

    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        // Requests the server list on every status change, whatever App.IS_OFFLINE_MODE is; it
        // relies on mBo already existing.
        loadData();
    }


}
