/*
 * Shows both report adapters in one RecyclerView through a ConcatAdapter and checks how each row
 * looks. For photos, a model with no path becomes the add tile with no delete icon, and a model
 * with a path shows its image plus a delete icon. For reasons, a checked reason gets the main
 * colour and a filled background, and an unchecked one gets the edit-style background.
 */
package com.privobex.chat.adpter;

import static androidx.databinding.DataBindingUtil.getBinding;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.*;
import cn.calrorix.databinding.*;
import cn.calrorix.hh.base.model.PhotoModel;
import cn.calrorix.hh.base.net.model.ReportReasonModel;
import com.sdong.chat.app.R;
import com.sdong.chat.app.Wait;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportAdaptersTest {

    @Test
    public void photoAndReasonRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoModel add = new PhotoModel(), photo = new PhotoModel();
        // A path relative to the working directory, pointing at an image in the module's
        // resources, so the image load has a real file to read.
        photo.path = "src/main/res/mipmap-xxhdpi/ic_logo.png";
        ReportReasonModel on = new ReportReasonModel(), off = new ReportReasonModel();
        on.check = true;
        ReportPhotoAdapter photos = new ReportPhotoAdapter();
        ReportReasonAdapter reasons = new ReportReasonAdapter();
        photos.setList(Arrays.asList(add, photo));
        reasons.setList(Arrays.asList(on, off));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // ConcatAdapter lists the two photo rows first and the two reason rows after them, so
        // children 0 to 3 are add, photo, checked and unchecked.
        list.setAdapter(new ConcatAdapter(photos, reasons));
        activity.setContentView(list);
        // Rows are bound only after a layout pass, so the test waits until all four children
        // exist.
        Wait.until(() -> list.getChildCount() == 4);
        // getBinding works because the rows were inflated through data binding.
        ItReportPhotoBinding addRow = getBinding(list.getChildAt(0)), photoRow = getBinding(list.getChildAt(1));
        assertEquals(View.GONE, addRow.ivDelete.getVisibility());
        assertEquals(R.drawable.ic_report_add, shadowOf(addRow.ivPhoto.getDrawable()).getCreatedFromResId());
        // The photo loads asynchronously, so its drawable is awaited before the row is checked
        // further.
        Wait.until(() -> photoRow.ivPhoto.getDrawable() != null);
        assertEquals(R.drawable.ic_report_delete, shadowOf(photoRow.ivDelete.getDrawable()).getCreatedFromResId());
        ItReportReasonBinding onRow = getBinding(list.getChildAt(2)), offRow = getBinding(list.getChildAt(3));
        assertEquals(activity.getColor(R.color.main), onRow.tvReason.getCurrentTextColor());
        // A checked reason swaps the whole row background, not just its text colour.
        assertEquals(R.drawable.btn_main_c16_t10, shadowOf(onRow.getRoot().getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_edit_report, shadowOf(offRow.getRoot().getBackground()).getCreatedFromResId());
    }
}
