/*
 * Shows a form for requesting an alumni card, prefills it from the stored user record, and sends
 * it to the server with an image file. onCreate fills the four text fields and starts a background
 * course request; its result later feeds the course and batch pickers. Every text change runs the
 * empty-field check again, which records each field's state in hashMap, then turns the submit
 * button on or off and sets the progress bar from the share of filled fields. A camera or gallery
 * result is size-checked in uploadPic and kept in the file field, which submitForm sends along
 * with the field values. The server's reply either opens a confirmation dialog that closes the
 * screen or shows a toast.
 */
package com.synodex.Alumni_card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.Alumni_card.model.FormStatus;
import com.synodex.database.DBManager;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.login.model.AuthResponse;
import com.synodex.register.modelclass.Courses;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlumniCardActivity extends DrawerBaseActivity {

    @BindView(R.id.btn_create_job) AppCompatButton btnCreateJob;
    @BindView(R.id.alumni_fullname) EditText alumnifullname;
    @BindView(R.id.alumni_batch) EditText alumniBatch;
    @BindView(R.id.alumni_course) EditText alumniCourse;
    @BindView(R.id.alumni_txtIn_DOB) EditText alumniDOB;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.tvActivityTitle) TextView cardTv;
    @BindView(R.id.img_profile_icon) ImageView imgProfileIcon;

    /**
     * Filled from intent extras in onCreate; postName chooses the screen title, and postType is
     * used instead when postName is empty.
     */
    private String postType = "", postName = "", slug = "";
    private int userId;
    /**
     * Shared by openCalender and the date listener: openCalender stores today with a zero-based
     * month, and the listener overwrites them with the picked date using a one-based month.
     */
    private int year, monthOfYear, dayOfMonth;
    private Activity activity;
    /**
     * Image accepted by uploadPic; submitForm sends whatever is held here, and it stays null until
     * a picture passes the size check.
     */
    private File file;
    /**
     * Set by fetchCourseData once the course request returns a body; both bottom-sheet pickers do
     * nothing while it is null.
     */
    private Courses courseResponse;
    private ProgressDialog mProgressDialog;

    /**
     * Date built by the date listener in dd/MM/yyyy form before it goes to setDate.
     */
    String formattedDateLocal = "";
    /**
     * Maps each of the four mandatory fields to whether it holds non-blank text. Every validation
     * rewrites all four keys, so once one check has run the map always has exactly four entries.
     */
    HashMap<EditText, Boolean> hashMap;
    private boolean imageAvailabe = false;
    /**
     * Options shown by selectImage's dialog; the dialog's click listener reads the tapped entry
     * from here by index.
     */
    CharSequence[] items = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_card);
        ButterKnife.bind(this);

        userId = Constants.USER_ID;
        activity = AlumniCardActivity.this;
        postType = getIntent().getStringExtra("post_type");
        postName = getIntent().getStringExtra("postname");
        slug = getIntent().getStringExtra("slug");
        hashMap = new HashMap<EditText, Boolean>();

        // The stored login record supplies the prefilled values below and the profile image.
        AuthResponse authResponse = DBManager.getInstance(this).fetchUserData();
        if (postName.isEmpty()) {
            cardTv.setText(postType);
            setToolbarTitle(postType);
        } else {
            cardTv.setText(postName);
            setToolbarTitle(postName);
        }

        // Runs in the background; the course and batch pickers stay inactive until it answers with
        // a body.
        fetchCourseData();

        alumnifullname.setText(authResponse.getName());
        alumniBatch.setText(authResponse.getBatch());
        alumniCourse.setText(authResponse.getCourse());
        // The stored date of birth passes through Utility.getValueFromDate with these two
        // patterns. setDate uses the same helper for dates chosen in the picker, so both paths
        // fill the field the same way.
        alumniDOB.setText(Utility.getValueFromDate(authResponse.getDob(), "dd-MMMM-yyyy", "yyyy-MM-dd"));

        // Setting the texts above can already fire OnTextChanged, but the button state is worked
        // out again here after all four fields are filled.
        btnCreateJob.setClickable(false);
        btnCreateJob.setText(getString(R.string.submit));
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }

        // Glide loads the remote image as a bitmap, cropped and sized to 100 by 100 pixels, and
        // shows the gender-based placeholder meanwhile. A blank URL skips the request and shows
        // that placeholder directly.
        if (!TextUtils.isEmpty(authResponse.getProfileImage().trim())) {
            Glide.with(this)
                    .load(authResponse.getProfileImage())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(Utility.getProfilePlaceholder(authResponse.getGender()))
                    .override(100, 100)
                    .into(new BitmapImageViewTarget(imgProfileIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            imgProfileIcon.setImageBitmap(resource);
                        }
                    });

        } else {
            imgProfileIcon.setImageResource(Utility.getProfilePlaceholder(authResponse.getGender()));
        }

    }

    /**
     * Records the field's state in hashMap as a side effect: true when it holds non-whitespace
     * text, false otherwise. It returns the opposite of the stored flag, so a field holding only
     * spaces is stored as false and reported as empty.
     */
    private boolean isEmpty(EditText etText) {
        if (etText.getText().toString().trim().length() == 0) {
            hashMap.put(etText, false);
            return true;
        } else {
            hashMap.put(etText, true);
            return false;
        }
    }

    /**
     * The return values are ignored; only the hashMap entries written for the four fields matter.
     */
    private void checkEmptyFields() {
        isEmpty(alumnifullname);
        isEmpty(alumniBatch);
        isEmpty(alumniCourse);
        isEmpty(alumniDOB);

    }

    /**
     * True only when every entry in hashMap is true, meaning the count of true values equals the
     * map size of four. For example, three filled fields give 3 against 4, which returns false.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    /**
     * Clickability and background change together, so the look matches whether taps reach
     * onSubmit.
     */
    public void enableCreateButton(boolean isBtnEnabled) {
        btnCreateJob.setClickable(isBtnEnabled);
        btnCreateJob.setBackgroundDrawable(isBtnEnabled ?
                getResources().getDrawable(R.drawable.create_job_btn_enabled) :
                getResources().getDrawable(R.drawable.create_job_btn_disabled));

    }

    /**
     * Opens a date picker that starts on today and is limited to dates from 1 January 1900 to 1
     * January 1998.
     */
    @OnClick({R.id.alumni_txtIn_DOB, R.id.alumni_DOB})
    void openCalender() {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        monthOfYear = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, myDateListener,
                year, monthOfYear, dayOfMonth);

        Calendar maxDate = Calendar.getInstance();
        // Calendar months are zero-based, so 00 is January. set leaves the hour and minute at the
        // current time of day.
        maxDate.set(1998, 00, 01);

        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 00, 01);

        // The range limits are applied only on API level 11 and above.
        if (Build.VERSION.SDK_INT >= 11) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        datePickerDialog.show();
    }

    /**
     * Turns the picked date into a zero-padded dd/MM/yyyy string before handing it to setDate. The
     * month arrives zero-based, so one is added first, and the four branches pad day and month
     * separately. For example, 5 March 1990 arrives as (1990, 2, 5), the month becomes 3, and the
     * first branch gives 05/03/1990. 15 November 1990 takes the last branch and gives 15/11/1990.
     */
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker arg0, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            monthOfYear = (selectedMonth + 1);
            dayOfMonth = selectedDay;

            if (monthOfYear < 10 && dayOfMonth < 10) {
                formattedDateLocal = "0" + dayOfMonth + "/" + "0" + monthOfYear + "/" + year;
            } else if (monthOfYear < 10) {
                formattedDateLocal = dayOfMonth + "/" + "0" + monthOfYear + "/" + year;
            } else if (dayOfMonth < 10) {
                formattedDateLocal = "0" + dayOfMonth + "/" + monthOfYear + "/" + year;
            } else {
                formattedDateLocal = dayOfMonth + "/" + monthOfYear + "/" + year;
            }
            setDate(formattedDateLocal);
        }
    };

    /**
     * Makes the field visible and stores the date after passing it through getValueFromDate with
     * dd/MM/yyyy and yyyy-MM-dd. The text change then triggers OnTextChanged.
     */
    public void setDate(String value) {
        alumniDOB.setVisibility(View.VISIBLE);
        alumniDOB.setText(Utility.getValueFromDate(value, "dd/MM/yyyy", "yyyy-MM-dd"));
    }

    @OnClick(R.id.alumni_fullname)
    void onclick() {
        alumnifullname.setCursorVisible(true);
    }

    /**
     * Runs on any change in the four mandatory fields. Progress is the percentage of filled
     * fields, worked out with integer division: three of four filled gives 300 / 4 = 75. The map
     * was just rewritten to four entries, so the divisor is never zero.
     */
    @OnTextChanged({R.id.alumni_fullname, R.id.alumni_batch, R.id.alumni_course, R.id.alumni_txtIn_DOB})
    void OnTextChanged() {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }

        int progress = Math.round((Collections.frequency(hashMap.values(), true) * 100) / hashMap.size());
        updateProgressBar(progress);
    }

    /**
     * Method for update progressBar
     *
     * @param value value for setting no. of percentage achieved
     */
    public void updateProgressBar(int value) {
        progressBar.setProgress(value);
    }


    /**
     * Opens only when CheckPermission reports storage permission; each option then checks its own
     * permission again before it launches anything.
     */
    @OnClick(R.id.img_profile_icon)
    void selectImage() {
        if (CheckPermission.checkStoragePermission(this)) {
            List<String> items1 = Arrays.asList("Take Photo", "Choose from Library", "Remove", "Cancel");
            if (imageAvailabe) {
                List<String> items2 = Arrays.asList("Take Photo", "Choose from Library", "Cancel");
                items = items2.toArray(new CharSequence[items2.size()]);
            } else {
                List<String> items2 = Arrays.asList("Take Photo", "Choose from Library", "Cancel");
                items = items2.toArray(new CharSequence[items2.size()]);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Add Photo!");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    // The action is chosen by comparing the tapped label's text, so these strings
                    // must match the labels in items.
                    if (items[item].equals("Take Photo")) {
                        if (CheckPermission.checkCameraPermssion(AlumniCardActivity.this)) {
                            startCamera();
                        }
                    } else if (items[item].equals("Choose from Library")) {
                        if (CheckPermission.checkStoragePermission(AlumniCardActivity.this)) {
                            openGallery();
                        }
                    } else if (items[item].equals("Remove")) {

                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * METHOD TO OPEN MOBILE STORAGE
     */
    public void openGallery() {
        // The picked image comes back to onActivityResult under Constants.PICK_FILE.
        Intent openGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openGalleryIntent, Constants.PICK_FILE);
    }

    /**
     * METHOD TO START OPEN CAMERA
     */
    public void startCamera() {
        // With no output URI, the camera returns only a small thumbnail bitmap in the data extra,
        // which onActivityResult reads.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, Constants.REQUEST_CAMERA);
    }

    /*** METHOD FOR ACTIVITY RESULT ***
     * @param requestCode:  Request Code
     * @param resultCode:   Result Code
     * @param data:         Response Data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the file held earlier and the current image as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CAMERA:
                    // The thumbnail is shown first, then written to a file by Utility.SaveImage
                    // and size-checked. The image view changes even if uploadPic rejects the file.
                    Bundle extras = data.getExtras();
                    Bitmap imageBitmap = (Bitmap) extras.get("data");

                    imgProfileIcon.setImageBitmap(imageBitmap);
                    File file = Utility.SaveImage(imageBitmap);
                    uploadPic(file);
                    break;
                case Constants.PICK_FILE:
                    // The gallery Uri is turned into a file path by Utility.getRealPathFromURI.
                    // Glide shows the picked image whether or not the size check accepted it.
                    Uri selectedImage = data.getData();
                    final File profilePic = new File(Utility.getRealPathFromURI(this, selectedImage));
                    uploadPic(profilePic);
                    Glide.with(this).load(profilePic).into(imgProfileIcon);
                    break;
            }
        }
    }

    /**
     * Method to Upload Pic
     *
     * @param file : User Profile Pic File
     */
    public void uploadPic(File file) {

        // Integer division truncates: an 8.9 MiB file gives 8 and passes, so only files of 9 MiB
        // or more reach the toast. A file that passes is kept for submitForm to send.
        if (file.length() / 1024 / 1024 <= Constants.MAX_IMAGE_SIZE) {
            String url = Constants.BASE_URL + "mobile/profile-image/update";
            // Keeping the reference here is what puts the image into the next submitForm call;
            // nothing is sent at this point.
            this.file = file;

        } else {
            // A rejected file leaves any earlier accepted file in place.
            Toast.makeText(this, "Image size should be less than 8 MB", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_create_job)
    void onSubmit() {
        // With no connection, a dialog is shown instead of sending anything.
        if (Utility.isConnectedToInternet(this)) {
            submitForm();
        } else {
            Utility.showNoConnectionDialog(this);
        }
    }

    /**
     * Sends the four field texts as read at call time, the stored user's email and the held image
     * file as request parts. A progress dialog stays open until a callback dismisses it.
     */
    public void submitForm() {
        mProgressDialog = showDialog(this, "", getResources().getString(R.string.please_wait));
        Log.d("Date", "--" + alumniDOB.getText().toString());
        new ApiManager().getService(getApplicationContext())
                .submitForm(Utility.getRetroRequestString(alumnifullname.getText().toString())
                        , Utility.getRetroRequestString(DBManager.getInstance(this).fetchUserData().getEmail())
                        , Utility.getRetroRequestString(alumniBatch.getText().toString())
                        , Utility.getRetroRequestString(alumniCourse.getText().toString())
                        , Utility.getRetroRequestString(alumniDOB.getText().toString())
                        , Utility.getRetroRequestImage("image", file)
                )
                .enqueue(new Callback<FormStatus>() {
                    @Override
                    public void onResponse(Call<FormStatus> call, Response<FormStatus> response) {
                        FormStatus statusResponse = response.body();
                        // Retrofit leaves the body null for a non-success HTTP status, so the
                        // error body is parsed as FormStatus to recover the server's message. If
                        // reading or parsing fails, statusResponse stays null and no toast
                        // appears.
                        if (statusResponse == null) {
                            try {
                                statusResponse = new Gson().fromJson(response.errorBody().string(), FormStatus.class);
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                            if (statusResponse != null && statusResponse.getStatus() != null) {
                                Toast.makeText(getApplicationContext(), "" + statusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (statusResponse.getStatus() != null) {
                                // The status code arrives as a string and is parsed. Code 200
                                // opens a confirmation dialog whose OK button closes the screen;
                                // any other code shows the server's message as a toast.
                                if (Integer.parseInt(statusResponse.getStatus().getCode()) == 200) {
                                    if (statusResponse.getStatus() != null) {
                                        Utility.hideSoftKeyboard(AlumniCardActivity.this);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(AlumniCardActivity.this);
                                        builder.setTitle("Alumni Card Request");
                                        builder.setMessage("" + statusResponse.getStatus().getMessage());
                                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                finish();
                                            }
                                        });
                                        AlertDialog alert11 = builder.show();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "" + statusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        if (AlumniCardActivity.this.getApplicationContext() != null) {
                            if (statusResponse != null && statusResponse.getStatus() != null
                                    && !statusResponse.getStatus().getIsSuccessful().equalsIgnoreCase("error")) {
                                hideDialog(mProgressDialog);
                            }
                        }
                        // Every onResponse path ends here. hideDialog checks isShowing, so calling
                        // it again after an earlier dismissal does nothing.
                        hideDialog(mProgressDialog);
                    }

                    @Override
                    public void onFailure(Call<FormStatus> call, Throwable t) {
                        try {
                            Utility.printLog("response", "response failure: " + t.getMessage());
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                        hideDialog(mProgressDialog);
                        Toast.makeText(getApplicationContext(), "Request failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Creates the dialog once and reuses it, resetting title and message on each call. The dialog
     * keeps the context passed on its first creation.
     */
    public ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * The parameter shadows the field, so the caller decides which dialog is closed.
     */
    public void hideDialog(ProgressDialog mProgressDialog) {
        if ((mProgressDialog != null) && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Lists the course names from the fetched data. The chosen item's toString text goes into the
     * course field, and that change starts validation again.
     */
    @OnClick({R.id.alumni_course, R.id.alumni_CourseName})
    void showCourseBottomSheet() {
        if (courseResponse != null) {
            Utility.showBottomSheetDialog(AlumniCardActivity.this, courseResponse.getCoursesData().getCourseDetailsAl(), new OnDialogResultListener() {
                @Override
                public void onItemClicked(Object data) {
                    alumniCourse.setText(data.toString());
                }
            });

        }

    }

    @OnClick({R.id.alumni_batch, R.id.alumni_Batch})
    void showBatchBottomSheet() {
        if (courseResponse != null) {

            // The established year must be a numeric string, because Integer.parseInt is applied
            // to it. This local year hides the field of the same name.
            int year = Integer.parseInt(courseResponse.getCoursesData().getEstablished_year());
            Calendar c = Calendar.getInstance();
            // The list runs from the established year through four years past the current one. For
            // example, an established year of 1990 with a current year of 2020 gives 1990 to 2024,
            // which is 35 entries. An established year later than the end gives an empty list.
            int end = c.get(Calendar.YEAR)+4;
            List<String> items1 = new ArrayList<>();
            while (year <= end)
            {
                items1.add(new String( "" + year));
                year++;
            }

            Utility.showBottomSheetDialog(AlumniCardActivity.this, items1, new OnDialogResultListener() {
                @Override
                public void onItemClicked(Object data) {
                    alumniBatch.setText(data.toString());
                }
            });

        }
    }

    /**
     * Called only from onCreate and stores the body only when one arrives. A failure or missing
     * body leaves courseResponse null, so the pickers stay inactive while this screen is open.
     */
    private void fetchCourseData() {
        new ApiManager().getService(AlumniCardActivity.this).getCourses().enqueue(new Callback<Courses>() {
            @Override
            public void onResponse(Call<Courses> call, Response<Courses> response) {
                if (response.body() != null) {
                    courseResponse = response.body();
                }
            }

            @Override
            public void onFailure(Call<Courses> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back to the foreground.
        Utility.hideSoftKeyboard(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
