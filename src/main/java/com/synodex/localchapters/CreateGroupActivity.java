/*
 * Screen that creates a new group or, when the launching intent carries an EDIT_GROUP extra, edits
 * or deletes an existing one. initViews picks the mode once at start: edit mode fills the form
 * from the serialized group data and reads the group id from shared preferences, while create mode
 * uses an empty id. A photo from the camera or gallery is kept as a File, and CreateGroup later
 * sends it with the user id, title, description and group id through ApiManager. The save and
 * delete calls share one ProgressDialog field and report results as toasts or messages on the root
 * layout. Each edit to the title or description refreshes a map of filled fields, which sets the
 * button colour and the progress bar.
 */
package com.synodex.localchapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.textfield.TextInputLayout;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.groups.model.CreateGroupRespnse;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateGroupActivity extends AppCompatActivity {

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.ll_create_group)
    RelativeLayout ll_create_group;
    /**
     * Shared by the save and delete calls; showDialog creates it on first use and reuses it
     * afterwards.
     */
    ProgressDialog mProgressDialog;

    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.edt_grp_description)
    EditText edt_description;
    @BindView(R.id.edt_groupType)
    EditText edt_groupType;
    @BindView(R.id.img_profile_icon)
    ImageView img_profile_icon;
    @BindView(R.id.menu_close)
    ImageButton menu_close;
    @BindView(R.id.btn_create_job)
    AppCompatButton btn_create_grp;
    @BindView(R.id.tv_image_edit)
    TextView tv_image_edit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.menu_delete)
    ImageView menu_delete;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.layout_type_view)
    TextInputLayout layout_type_view;

    /**
     * Stays null until onActivityResult sets it from the gallery or the camera; CreateGroup hands
     * it to getRetroRequestImage in either state.
     */
    private File file = null;

    private GroupDetailsResponseModel.Data groupdata;
    /**
     * Keyed by the title and description fields, with true when the field holds non-blank text. It
     * is empty until the first text change fills both entries.
     */
    HashMap<EditText, Boolean> hashMap;
    private String type;
    /**
     * Empty string in create mode, the stored GROUP_ID in edit mode; sent as a part of the save
     * request.
     */
    private String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);

        ButterKnife.bind(this);
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer, so the screen cannot start with such an id.
        Constants.USER_ID = Integer.parseInt(DBManager.getInstance(this).fetchUserData().getUserId());
        // Must exist before initViews: in edit mode, setEditView's setText calls fire the text
        // watchers that ButterKnife.bind attached, and OnTextChanged writes into this map.
        hashMap = new HashMap<>();

        initViews();
    }

    @SuppressLint("NewApi")
    private void initViews() {
        // The group type field and its layout are hidden in both modes.
        tvActivityTitle.setText(R.string.create_group);
        edt_groupType.setVisibility(View.GONE);
        layout_type_view.setVisibility(View.GONE);
        // The mode depends only on whether the extra is present. Edit mode relabels the title,
        // image link and button, and shows the delete controls.
        if (getIntent().hasExtra("EDIT_GROUP")) {
            group_id = Utility.getFromSharedPref(this, "GROUP_ID");
            tvActivityTitle.setText(R.string.edit_group);
            tv_image_edit.setText(R.string.edit);
            btn_create_grp.setText(R.string.save);
            menu_close.setVisibility(View.GONE);
            menu_delete.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.VISIBLE);
            // The extra must have been stored as this Serializable type, or the cast throws
            // ClassCastException.
            groupdata = (GroupDetailsResponseModel.Data) getIntent().getSerializableExtra("EDIT_GROUP");
            setEditView(groupdata);
        }
        else {
            // In create mode all three header controls stay hidden, so the back button is the only
            // way out besides saving.
            group_id = "";
            menu_close.setVisibility(View.GONE);
            menu_delete.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
        }

    }

    /**
     * Setting the two texts triggers OnTextChanged, so the button colour and progress bar match
     * the loaded values. TextUtils.isEmpty is true for null as well as "", so a group without an
     * image URL shows the default pattern.
     */
    private void setEditView(GroupDetailsResponseModel.Data data) {
        edt_title.setText(data.getName());
        edt_description.setText(data.getDescription());
        if (!TextUtils.isEmpty(data.getGroupImageUrl())) {
            // Decodes the image as a Bitmap, centre-crops it, and shows the default pattern until
            // loading ends.
            Glide.with(this).load(data.getGroupImageUrl())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.mipmap.default_pattern)
                    .into(new BitmapImageViewTarget(img_profile_icon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            img_profile_icon.setImageBitmap(resource);
                        }
                    });
        } else {
            Glide.with(CreateGroupActivity.this).load(R.mipmap.default_pattern).
                    into(img_profile_icon);
        }
    }

    @OnClick(R.id.menu_back)
    public void OnBackImgPress() {
        onBackPressed();
    }

    /**
     * Builds the save call for both modes from seven parts, in order: user id, title, image file,
     * description, "0", group_id and "1". The same method creates a group when group_id is empty
     * and saves edits otherwise.
     */
    @OnClick(R.id.btn_create_job)
    public void CreateGroup() {
        ApiManager manager = new ApiManager();
        Call<CreateGroupRespnse> create;
        create = manager.getService(this).createLocalChapters(Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)),
                Utility.getRetroRequestString(edt_title.getText().toString()), Utility.getRetroRequestImage("image", file),
                Utility.getRetroRequestString(edt_description.getText().toString()),Utility.getRetroRequestString("0"),Utility.getRetroRequestString(group_id),Utility.getRetroRequestString("1"));
        createNewGroup(create);
    }

    /**
     * Clears field errors and shows the progress dialog before the call is queued; Retrofit on
     * Android runs the callbacks on the main thread, so they can touch views directly.
     */
    private void createNewGroup(Call<CreateGroupRespnse> create) {
        clearError();
        mProgressDialog = showDialog(CreateGroupActivity.this, "", "Loading");

        create.enqueue(new Callback<CreateGroupRespnse>() {
            @Override
            public void onResponse(Call<CreateGroupRespnse> call, Response<CreateGroupRespnse> response) {
                hideDialog(mProgressDialog);
                // Retrofit leaves body() null for non-2xx responses and fills errorBody() instead,
                // which selects the branch below.
                if (response.body() != null) {
                    CreateGroupRespnse response1 = response.body();
                    // The status string is compared ignoring case. "success" shows the message,
                    // clears two stored preferences and closes the screen; "error" only shows a
                    // toast; any other value shows the message on the root layout and the screen
                    // stays open.
                    if (response1.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(CreateGroupActivity.this, response1.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        // Each preference is cleared by storing null, and only if a value is
                        // present.
                        if (Utility.getFromSharedPref(CreateGroupActivity.this, "INVITE") != null) {
                            Utility.storeToSharedPref(CreateGroupActivity.this, "INVITE", null);
                        }
                        if (Utility.getFromSharedPref(CreateGroupActivity.this, "GROUP_POST_PREF") != null) {
                            Utility.storeToSharedPref(CreateGroupActivity.this, "GROUP_POST_PREF", null);
                        }
                        // Closes the screen through the same path as the back button.
                        onBackPressed();
                    } else if (response1.getStatus().getIsSuccessful().equalsIgnoreCase("error")) {
                        Toast.makeText(CreateGroupActivity.this, response1.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Utility.displayErrorMessage(ll_create_group, response1.getStatus().getMessage());

                    }
                } else if (response.errorBody() != null) {
                    // The message names the HTTP error code, e.g. "error 400".
                    Utility.displayErrorMessage(ll_create_group, "error " + response.raw().code());
                    // Reapplies the mode setup after an HTTP error, only in create mode so that
                    // the user's unsaved edits in edit mode are kept.
                    if (!getIntent().hasExtra("EDIT_GROUP")) {
                        initViews();
                    }

                }
            }

            @Override
            public void onFailure(Call<CreateGroupRespnse> call, Throwable t) {

                // Runs on network or conversion failures. The dialog is hidden first so it cannot
                // stay on screen if showing the message throws.
                hideDialog(mProgressDialog);
                try {
                    Utility.displayErrorMessage(ll_create_group, t.getLocalizedMessage());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the shared field: it is created only when null, and its title and message are reset
     * on every call. For example, a delete after a save reuses the same dialog.
     */
    private ProgressDialog showDialog(Context mContext, String header, String msg) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle(header);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * The parameter hides the field of the same name; the dialog is dismissed only while it is
     * showing.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The tapped option is matched by its label text. If a permission check returns false, nothing
     * starts here, and onRequestPermissionsResult starts the camera or gallery later once the
     * permission is granted.
     */
    @OnClick(R.id.tv_image_edit)
    void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    if (CheckPermission.checkCameraPermssion(CreateGroupActivity.this)) {
                        startCamera();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    if (CheckPermission.checkStoragePermission(CreateGroupActivity.this)) {
                        openGallery();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    public void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // PICK_FILE must match its case in onActivityResult. The camera uses REQUEST_CAMERA the same way.
        startActivityForResult(photoPickerIntent, Constants.PICK_FILE);
    }

    /**
     * Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the "data" extra,
     * which onActivityResult reads.
     */
    public void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, Constants.REQUEST_CAMERA);
    }

    /**
     * Checks the current permission state again instead of reading grantResults. A denial under
     * either request code shows a toast; other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case CheckPermission.EXTERNAL_STORAGE:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)
                    openGallery();
                else
                    Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
                break;
            case CheckPermission.CAMERA:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED)
                    startCamera();
                else
                    Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or capture keeps the previous image and file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.PICK_FILE:
                    // The gallery result is shown from its content Uri, fitted rather than
                    // cropped.
                    Uri imageUri = data.getData();
                    Glide.with(this).load(imageUri)
                            .asBitmap()
                            .fitCenter()
                            .into(new BitmapImageViewTarget(img_profile_icon) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    img_profile_icon.setImageBitmap(resource);
                                }
                            });
                    // The upload file comes from the resolved filesystem path of the picked Uri,
                    // not from the displayed bitmap.
                    file = new File(Utility.getRealPathFromURI(this, imageUri));
                    break;
                case Constants.REQUEST_CAMERA:
                    // The camera thumbnail is shown at once and saved through Utility.SaveImage to
                    // get the file for the request.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    img_profile_icon.setImageBitmap(bitmap);
                    file = Utility.SaveImage(bitmap);
                    break;
            }
        }
    }

    /**
     * Both delete views lead here; they are visible only in edit mode.
     */
    @OnClick({R.id.rl_delete, R.id.menu_delete})
    public void OnDeleteClick() {
        // The Yes button reads GROUP_ID from shared preferences again when it is clicked, rather
        // than using the id passed here.
        AlertDialogDelete("Are you sure! Do you want to delete this group?", Utility.getFromSharedPref(this, "GROUP_ID"));
    }

    /**
     * On success it opens AllGroupsActivity and finishes this screen. A non-success status shows
     * the server message, and a null body only dismisses the dialog.
     */
    private void deleteOrLeaveGroup(Call<GroupDetailsResponseModel> deleteOrLeave) {

        mProgressDialog = showDialog(this, "", "Loading");
        deleteOrLeave.enqueue(new Callback<GroupDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                hideDialog(mProgressDialog);
                if (response.body() != null) {
                    GroupDetailsResponseModel response1 = response.body();
                    if (response1.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(CreateGroupActivity.this, response1.getStatus().getMessage(),
                                Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(CreateGroupActivity.this, AllGroupsActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Utility.displayErrorMessage(ll_create_group, response1.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.displayErrorMessage(ll_create_group, t.getLocalizedMessage());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * The text argument is not read; both fields are checked again on every change. Example: title
     * filled and description blank gives frequency 1 of size 2, so 1*100/2 = 50 percent.
     */
    @OnTextChanged({R.id.edt_title, R.id.edt_grp_description})
    void OnTextChanged(CharSequence text) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // The map always holds two entries at this point, because validateMandatoryFields just
        // filled it, so the division never sees zero.
        int percent = Collections.frequency(hashMap.values(), true) * 100 / hashMap.size();
        int percentCompleted = Math.round(percent);
        updateProgressBar(percentCompleted);
    }

    public void updateProgressBar(int percentCompleted) {
        progressBar.setProgress(percentCompleted);
    }

    /**
     * True only when every entry is true; for example, both fields filled gives 2 == 2.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    private void checkEmptyFields() {
        isEmpty(edt_title);
        isEmpty(edt_description);
    }

    /**
     * Text made only of spaces counts as empty because of trim(). The map records the opposite of
     * the return value: true means filled.
     */
    private boolean isEmpty(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            return true;
        } else {
            hashMap.put(editText, true);
            return false;
        }

    }

    /**
     * Changes only the background colour; the click binding stays active in both states.
     */
    public void enableCreateButton(boolean isEnable) {

        btn_create_grp.setBackgroundColor(ContextCompat.getColor(this, isEnable ? R.color.colorPrimary : R.color.light_displayname));
    }

    /**
     * Removes error markers from both fields and takes focus from the description before a save
     * starts.
     */
    private void clearError() {
        edt_title.setError(null);
        edt_description.setError(null);
        edt_description.clearFocus();

    }

    /**
     * Handles both the system back key and the menu_back click. finish() runs only when
     * super.onBackPressed has not already started finishing the activity.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Builds a Cancel/Yes confirmation. Cancel only dismisses; Yes sends user_id and group_id as a
     * map through deleteGroup and hands the call to deleteOrLeaveGroup.
     */
    private void AlertDialogDelete(String title, String group_id) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(title);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", String.valueOf(Constants.USER_ID));
                map.put("group_id", Utility.getFromSharedPref(CreateGroupActivity.this, "GROUP_ID"));
                ApiManager manager = new ApiManager();
                Call<GroupDetailsResponseModel> deleteOrLeave;
                deleteOrLeave = manager.getService(CreateGroupActivity.this).deleteGroup(map);
                deleteOrLeaveGroup(deleteOrLeave);
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


}
