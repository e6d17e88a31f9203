/*
 * Shows a form for creating a group, or for editing one when the launching intent carries an
 * EDIT_GROUP extra, and sends it to the server as a Retrofit multipart call. Each text change
 * reruns a per-field empty check stored in hashMap, which sets the create button's color and the
 * progress bar's percentage. The camera or gallery picker leaves its result in file, and the next
 * submit uploads it with the form. In edit mode a delete flow confirms with a dialog and posts the
 * stored group id. Both network calls share one progress dialog held in mProgressDialog.
 */
package com.synodex.groups;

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
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.groups.model.CreateGroupRespnse;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateGroupActivity extends AppCompatActivity {

    /**
     * Request codes: onActivityResult routes on CAMERA_REQUEST and RESULT_LOAD_IMAGE, and
     * onRequestPermissionsResult routes on the two permission codes.
     */
    private static final int CAMERA_REQUEST = 141;
    private static final int MY_CAMERA_PERMISSION_CODE = 1444;
    private static final int MY_READ_PERMISSION_CODE = 854;
    private static final int RESULT_LOAD_IMAGE = 777;
    /**
     * Image to upload; null until a camera shot or gallery pick succeeds, and replaced by each
     * later pick.
     */
    private File file = null;

    @BindView(R.id.ll_create_group)
    RelativeLayout ll_create_group;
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
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    /**
     * Maps each mandatory field to whether it holds non-blank text; checkEmptyFields writes all
     * three entries on every text change, so after the first change the map has exactly three
     * entries.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * Group being edited, read from the intent as a Serializable extra; stays null in create mode.
     */
    private GroupDetailsResponseModel.Data groupdata;
    /**
     * Sent with every submit: the stored GROUP_ID in edit mode, and the empty string in create
     * mode.
     */
    private String group_id;
    /**
     * Shared by the create and delete calls; showDialog builds it once and reuses it afterward.
     */
    ProgressDialog mProgressDialog;
    /**
     * Numeric type code that CreateGroup derives from the type field's text before each request.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ButterKnife.bind(this);
        // Parses the stored user id into the global Constants.USER_ID, which both the create and
        // delete requests send. Integer.parseInt throws NumberFormatException unless the stored id
        // is a decimal integer.
        Constants.USER_ID = Integer.parseInt(DBManager.getInstance(CreateGroupActivity.this).fetchUserData().getUserId());
        // Created before initViews because its setText calls fire the text watchers that
        // ButterKnife.bind attached, and OnTextChanged reads this map.
        hashMap = new HashMap<>();
        initViews();

    }

    @SuppressLint("NewApi")
    private void initViews() {

        tvActivityTitle.setText(R.string.create_group);
        // The EDIT_GROUP extra both selects edit mode and carries the group data; the mode decides
        // the title, button labels, delete controls and group_id.
        if (getIntent().hasExtra("EDIT_GROUP")){
            group_id = Utility.getFromSharedPref(this, "GROUP_ID");
            tvActivityTitle.setText(R.string.edit_group);
            tv_image_edit.setText(R.string.edit);
            btn_create_grp.setText(R.string.save);
            menu_close.setVisibility(View.INVISIBLE);
            menu_delete.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.VISIBLE);
            // setEditView fills the form from this model. Each setText fires OnTextChanged, so the
            // button color and progress match the loaded values.
            groupdata = (GroupDetailsResponseModel.Data) getIntent().getSerializableExtra("EDIT_GROUP");
            setEditView(groupdata);
        }
        else {
            group_id = "";
            menu_close.setVisibility(View.INVISIBLE);
            menu_delete.setVisibility(View.INVISIBLE);
            rl_delete.setVisibility(View.INVISIBLE);
            //Group type
            edt_groupType.setText("Public");
        }
    }

    private void setEditView(GroupDetailsResponseModel.Data data) {
        //title
        edt_title.setText(data.getName());
        edt_description.setText(data.getDescription());
        edt_groupType.setText(data.getGroupType());
        // A non-empty image URL is loaded as a center-cropped bitmap with the default pattern as
        // placeholder; without a URL only the default pattern is shown.
        if(!TextUtils.isEmpty(data.getGroupImageUrl()))
        Glide.with(this)
                .load(data.getGroupImageUrl())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.default_pattern)
                .into(new BitmapImageViewTarget(img_profile_icon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Puts the decoded bitmap straight into the icon view instead of using the
                        // target's default handling.
                        img_profile_icon.setImageBitmap(resource);
                    }
                });
        else
            Glide.with(this)
                    .load(R.mipmap.default_pattern)
                    .into(img_profile_icon);
    }

    /**
     * The back arrow is also bound to onBackPressed by that method's own annotation, and the
     * generated binding calls this method first and then onBackPressed.
     */
    @OnClick(R.id.menu_back)
    public void OnBackImgPress()
    {
       onBackPressed();
    }
    /**
     * Maps the type field to the server code with case-insensitive matching: "Private" gives 1,
     * "Secret" gives 2, and any other text, "Public" included, gives 0. enableCreateButton only
     * recolors the button, so this also runs when a field is empty.
     */
    @OnClick(R.id.btn_create_job)
    public void CreateGroup()
    {
        //Group type 0-public, 1-private, 2-secret
        if (edt_groupType.getText().toString().equalsIgnoreCase("private"))
            type = "1";
        else if (edt_groupType.getText().toString().equalsIgnoreCase("secret"))
            type = "2";
        else
            type = "0";

        ApiManager apiManager = new ApiManager();
        // Each part is wrapped by a Utility helper into a Retrofit request body. The photo goes as
        // the "image" part from file, which is still null if no picture was chosen.
        Call<CreateGroupRespnse> call = apiManager.getService(CreateGroupActivity.this).
                createGroup(Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)),
                Utility.getRetroRequestString(edt_title.getText().toString()),
                Utility.getRetroRequestImage("image", file),
                Utility.getRetroRequestString(edt_description.getText().toString()),
                Utility.getRetroRequestString(type),
                Utility.getRetroRequestString(group_id));
        createNewGroup(call);

    }



    /**
     * Enqueues the call asynchronously. On Android, Retrofit delivers these callbacks on the main
     * thread, so they can update views directly.
     */
    private void createNewGroup(Call<CreateGroupRespnse> call) {
        // clearError also keeps the description field focusable, so it can still be corrected
        // after a submit.
        clearError();
        // The returned dialog is kept in the field, so both callbacks below dismiss this same
        // instance.
        mProgressDialog = showDialog(this, "", "Loading");
        call.enqueue(new Callback<CreateGroupRespnse>() {
            @Override
            public void onResponse(Call<CreateGroupRespnse> call, Response<CreateGroupRespnse> response) {

                hideDialog(mProgressDialog);

                // Retrofit gives a body only for successful HTTP codes. The status string is
                // compared case-insensitively, so "success" and "SUCCESS" are treated the same.
                if (response.body() != null) {
                    CreateGroupRespnse createGroupRespnse = response.body();
                    if (createGroupRespnse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(CreateGroupActivity.this, createGroupRespnse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        // On success, INVITE and GROUP_POST_PREF are overwritten with null when
                        // they hold a value, and then the screen closes.
                        if ((Utility.getFromSharedPref(CreateGroupActivity.this, "INVITE") != null))
                            Utility.storeToSharedPref(CreateGroupActivity.this, "INVITE", null);
                        if ((Utility.getFromSharedPref(CreateGroupActivity.this, "GROUP_POST_PREF") != null))
                            Utility.storeToSharedPref(CreateGroupActivity.this, "GROUP_POST_PREF", null);
                        onBackPressed();
                    } else if(createGroupRespnse.getStatus().getIsSuccessful().equalsIgnoreCase("error"))
                    {
                        // An "error" status is shown as a toast; any other status text goes to
                        // Utility.displayErrorMessage on the root layout.
                        Toast.makeText(CreateGroupActivity.this, createGroupRespnse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Utility.displayErrorMessage(ll_create_group, createGroupRespnse.getStatus().getMessage());
                    }

                } else if (response.errorBody() != null) {
                    // Every error code gets a message naming the code; the form keeps the
                    // user's input.
                    String errorMessage = "";
                    // Both branches give the same text pattern: for example, 404 becomes "error
                    // 404" and 400 becomes "error 400".
                    int errorcodeObtained = response.raw().code();
                    if (errorcodeObtained == 400) {
                        errorMessage = "error 400";
                    } else {
                        errorMessage = "error " + errorcodeObtained;
                    }

                    Utility.displayErrorMessage(ll_create_group, errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CreateGroupRespnse> call, Throwable t) {
                // Handles network and conversion failures. If showing the message throws, the
                // exception is only printed, so the callback never propagates it.
                hideDialog(mProgressDialog);
                try {
                    Utility.displayErrorMessage(ll_create_group, t.getLocalizedMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Builds the dialog only on first use; later calls ignore mContext and only update the title
     * and message, so repeated submits reuse one instance.
     */
    private ProgressDialog showDialog(Context mContext, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * Skips null and already-hidden dialogs, so a second call has no effect.
     */
    private void hideDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Actions are chosen by comparing item labels, so the strings in items and in the comparisons
     * must stay identical. Camera and gallery start here only when the CheckPermission helper
     * returns true.
     */
    @OnClick(R.id.tv_image_edit)
    void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    if (CheckPermission.checkCameraPermssion(CreateGroupActivity.this))
                        startCamera();
                } else if (items[item].equals("Choose from Library")) {
                    if (CheckPermission.checkStoragePermission(CreateGroupActivity.this))
                        openGallery();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Picks from external image storage; the chosen Uri comes back to onActivityResult under
     * RESULT_LOAD_IMAGE.
     */
    public void openGallery() {
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    /**
     * No output Uri is supplied, so the camera returns only a small bitmap in the result extras
     * under "data".
     */
    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA_REQUEST);
    }


    /**
     * Rechecks each permission with checkSelfPermission instead of reading grantResults, then
     * opens the matching picker. Other request codes only reach super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_READ_PERMISSION_CODE) {
            if (ContextCompat.checkSelfPermission(CreateGroupActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (ContextCompat.checkSelfPermission(CreateGroupActivity.this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Cancelled results are ignored, so file and the preview keep their previous values.
        if (resultCode == RESULT_OK) {

            if (requestCode == CAMERA_REQUEST) {

                // The bitmap is shown at once and saved to a file through Utility.SaveImage, so
                // the next submit can upload it.
                Bitmap photo = (Bitmap) result.getExtras().get("data");

                //set image to view
                img_profile_icon.setImageBitmap(photo);

                //create file
                file = Utility.SaveImage(photo);
            } else if (requestCode == RESULT_LOAD_IMAGE) {

                Uri selectedImage = result.getData();
                String picturePath;

                // Glide loads the preview asynchronously, while the file path below is resolved
                // right away.
                Glide.with(this)
                        .load(selectedImage)
                        .asBitmap()
                        .fitCenter()
                        .into(new BitmapImageViewTarget(img_profile_icon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                img_profile_icon.setImageBitmap(resource);
                            }
                        });

                // Turns the content Uri into a filesystem path, so the upload can read the picture
                // as a File.
                picturePath = Utility.getRealPathFromURI(CreateGroupActivity.this, selectedImage);
                file = new File(picturePath);

            }

        }
    }

    /**
     * Both the delete icon and the delete row lead here, and both only open the confirmation
     * dialog.
     */
    @OnClick({R.id.rl_delete, R.id.menu_delete})
    public void OnDeleteClick() {
        AlertDialogDelete("Are you sure! Do you want to delete this group?", Utility.getFromSharedPref(CreateGroupActivity.this, "GROUP_ID"));
    }

    /**
     * On a SUCCESS status it opens AllGroupsActivity and finishes this screen. Any other status is
     * shown as an error, and a response without a body only hides the dialog.
     */
    private void deleteOrLeaveGroup(Call<GroupDetailsResponseModel> call) {

        mProgressDialog = showDialog(this, "", "Loading");
        call.enqueue(new Callback<GroupDetailsResponseModel>() {

            @Override
            public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {

                hideDialog(mProgressDialog);
                if (response.body() != null) {
                    GroupDetailsResponseModel data = response.body();
                    if (data.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(CreateGroupActivity.this, data.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(CreateGroupActivity.this, AllGroupsActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Utility.displayErrorMessage(ll_create_group, data.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.displayErrorMessage(ll_create_group, t.getLocalizedMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }


    /**
     * Bound to all three fields, so a keystroke in any one of them re-evaluates all three.
     */
    @OnTextChanged({R.id.edt_title, R.id.edt_grp_description, R.id.edt_groupType})
    void OnTextChanged(CharSequence s) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Percentage of filled fields, using integer division: with title and type filled and
        // description blank, 2 * 100 / 3 gives 66. The divisor is 3 here because
        // validateMandatoryFields has just filled the map.
        updateProgressBar((Collections.frequency(hashMap.values(), true) * 100) / hashMap.size());
    }


    public void updateProgressBar(int percent) {
        progressBar.setProgress(percent);
    }

    /**
     * True only when every entry is true; after checkEmptyFields, that means all three fields hold
     * non-blank text.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    //check empty fields
    private void checkEmptyFields() {
        isEmpty(edt_title);
        isEmpty(edt_description);
        isEmpty(edt_groupType);
    }

    /**
     * Trims first, so a field of only spaces counts as empty. It records the result in hashMap and
     * returns true for an empty field.
     */
    private boolean isEmpty(EditText field) {
        String fieldString = field.getText().toString().trim();
        if (fieldString.length() == 0) {
            hashMap.put(field, false);

            return true;
        } else {
            hashMap.put(field, true);
            return false;
        }
    }

    //Colors the create button by whether all mandatory fields are filled
    public void enableCreateButton(boolean enabled) {
        // Only the background color changes; the button still accepts clicks either way.
        btn_create_grp.setBackgroundColor(
                ContextCompat.getColor(this, enabled ? R.color.colorPrimary : R.color.light_displayname)
        );
    }

    private void clearError() {
        // Removes error markers from all three fields before each create request is sent.
        edt_title.setError(null);
        edt_description.setError(null);
        edt_groupType.setError(null);
        edt_description.setFocusable(true);
    }

    /**
     * Writes the chosen label into the field, which fires OnTextChanged. CreateGroup later matches
     * the text against "private" and "secret", so the labels must keep those spellings.
     */
    @OnClick(R.id.edt_groupType)
    void showBottomSheetGroupType() {

        List list = new ArrayList<>();
        list.add("Public");
        list.add("Private");
        list.add("Secret");

        Utility.showBottomSheetDialog(this, list, new OnDialogResultListener() {
            @Override
            public void onItemClicked(Object obj) {
                edt_groupType.setText(obj.toString());
            }
        });
    }

    /**
     * Also bound to the back arrow. After super runs, the activity is finished explicitly if it is
     * not already finishing.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
        if (!this.isFinishing()) {
            this.finish();
        }
    }

    /**
     * grp_id is passed in, but the Yes handler reads GROUP_ID from shared preferences again at the
     * moment of confirmation.
     */
    private void AlertDialogDelete(String message, String grp_id){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage(message);
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete request carries only the user id and group id, sent as a string map.
                Map<String, String> params = new HashMap<>();
                params.put("user_id",String.valueOf(Constants.USER_ID));
                params.put("group_id",Utility.getFromSharedPref(CreateGroupActivity.this, "GROUP_ID"));

                ApiManager apiManager = new ApiManager();
                Call<GroupDetailsResponseModel> call = apiManager.getService(CreateGroupActivity.this).
                        deleteGroup(params);
                deleteOrLeaveGroup(call);
            }
        });

        alertDialog.create().show();
    }
}
