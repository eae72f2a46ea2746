package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.DownloadFileInfo;
import com.cytadex.yx.mvp.ui.activity.AboutYXActivity;
import com.cytadex.yx.mvp.ui.activity.AllScreenImageActivity;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.FilePreviewActivity;
import com.cytadex.yx.mvp.ui.function.DownloadFileHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The full-screen image viewer, the file download of the merchant details, the document preview. */
public class ViewerTest extends AppTest {

    @Test
    public void anImageIsShownFullScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AllScreenImageActivity viewer = open(AllScreenImageActivity.class, new Intent(app, AllScreenImageActivity.class).putExtra("image", image.getPath()));
        ImageView photo = viewer.findViewById(R.id.pv_ac_asi_all);
        waitFor("the image", () -> photo.getDrawable() != null);
    }

    @Test
    public void aContractIsDownloadedOnceAndThenTakenFromTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The helper as the merchant details use it, on a screen of the app (here the about screen:
        // the details screen only opens once its server answer is complete).
        AboutYXActivity host = open(AboutYXActivity.class, new Intent(app, AboutYXActivity.class));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadFileHelper helper = new DownloadFileHelper(host);

        DownloadFileInfo contract = new DownloadFileInfo(System.getProperty("yx.api.domain") + "files/ys.apk");
        helper.getFileSize(contract.url, contract);
        waitFor("the file's size", () -> contract.size > 0);
        Boolean[] done = new Boolean[1];
        helper.downloadFile(contract, result -> done[0] = result);
        waitFor("the download", () -> done[0] != null);
        assertTrue(done[0]);
        File kept = new File(Environment.getExternalStorageDirectory(), "yunxiao/ys.apk");
        assertEquals(kept.getAbsolutePath(), contract.path);
        assertEquals("stand-in apk 2.9.3", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));

        // The same file again: the copy on the device, of the same size, is used as it is.
        Files.write(kept.toPath(), "STAND-IN APK 2.9.3".getBytes(StandardCharsets.UTF_8));
        done[0] = null;
        helper.downloadFile(contract, result -> done[0] = result);
        waitFor("the kept file", () -> done[0] != null);
        assertEquals("STAND-IN APK 2.9.3", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
    }

    /** The file download on the merchant details: a contract the server has not is reported as failed and is not saved. */
    @Test
    public void aContractThatIsNotThereIsNotSaved() throws Exception {
        ClockInTest.login("zhangwei", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BusinessDetailsActivity details = open(BusinessDetailsActivity.class, intent(BusinessDetailsActivity.class).putExtra("id", "1002").putExtra("sellerId", "100"));
        waitFor("the details", () -> "湖滨大酒店".equals(text(details, R.id.tv_buin_name)) && ClockInTest.field(details, "configInfo") != null);
        click(details.findViewById(R.id.rl_contract));
        RecyclerView contracts = details.findViewById(R.id.rv_contract_list);
        waitFor("the contract", () -> ClockInTest.row(contracts, "contract-1002.pdf") != null);
        click(ClockInTest.row(contracts, "contract-1002.pdf").findViewById(R.id.tv_preview));
        Thread.sleep(6500); // the app tries 3 times more, 2 s apart
        waitFor("the failure", () -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "yunxiao/contract-1002.pdf").exists());
    }

    @Test
    public void theDocumentPreviewSaysWhenItsFileIsMissing() {
        // The screen reads a fixed path, /sdcard/Download/Weixin/123.docx, which this machine has not.
        Application app = RuntimeEnvironment.getApplication();
        open(FilePreviewActivity.class, new Intent(app, FilePreviewActivity.class));
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }
}
