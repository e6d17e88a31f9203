package com.synodex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.allupdates.adapter.AllUpdateAdapter;
import com.synodex.allupdates.model.LikeRequest;
import com.synodex.allupdates.model.LikeResponse;
import com.synodex.allupdates.share_Dialog.ShareActivity;
import com.synodex.chat.model.BottomSheetIcon;
import com.synodex.database.DBManager;
import com.synodex.login.model.AuthResponse;
import com.synodex.login.ui.LoginActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.views.bottomsheet.BottomSheetAdapter;
import com.synodex.views.bottomsheet.BottomSheetAdapter2;
import com.synodex.views.bottomsheet.BottomSheetIconAdapter;
import com.synodex.views.bottomsheet.BottomSheetModel;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide static helpers: connectivity, messages, the shared preferences, request parts, field
 * checks, date texts, picked files, likes, sharing, bottom sheets and screen colours.
 */
public class Utility {

    private static final String TAG = Utility.class.getSimpleName();

    /**
     * The one preference file that getFromSharedPref and storeToSharedPref use.
     */
    private static final String PREF_NAME = "synodex_pref";

    /**
     * Day-only dates from the server, e.g. last dates to apply and event days.
     */
    private static final String SERVER_DATE = "yyyy-MM-dd";

    // ---------------------------------------------------------------- connectivity and messages

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows the message in a snackbar at the bottom of the screen that holds the view.
     */
    public static void displayErrorMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showToastinCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showNoConnectionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.error_internet_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Closes the keyboard opened for the focused view, if any.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    public static void printLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    // ---------------------------------------------------------------- shared preferences

    /**
     * Returns null when nothing is stored under the key; callers test for that.
     */
    public static String getFromSharedPref(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * A null value removes the key (putString's rule), so getFromSharedPref returns null for it again.
     */
    public static void storeToSharedPref(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    // ---------------------------------------------------------------- multipart request parts

    /**
     * A text part. A null value gives null, which Retrofit leaves out of the request.
     */
    public static RequestBody getRetroRequestString(String value) {
        if (value == null) {
            return null;
        }
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * A file part under partName, sent with the file's name and type. A null file gives null,
     * which Retrofit leaves out of the request (a post without a picture).
     */
    public static MultipartBody.Part getRetroRequestImage(String partName, File file) {
        if (file == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse(getMimeType(file.getPath())), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    // ---------------------------------------------------------------- user and session

    /**
     * The app ships one profile placeholder, shown whatever the gender.
     */
    public static int getProfilePlaceholder(String gender) {
        return R.mipmap.profile;
    }

    /**
     * True when the signed-in user has mentorship switched on (status "1").
     */
    public static boolean isMentor(Context context) {
        AuthResponse user = DBManager.getInstance(context).fetchUserData();
        return user != null && "1".equals(user.getMentorship_status());
    }

    /**
     * Forgets the signed-in user (all stored data, the access token and the user id) and opens
     * the login screen as a new task. Must run on the main thread. Preferences are kept; the
     * callers clear the ones they own.
     */
    public static void logoutByUnauthorization(Context context) {
        DBManager.getInstance(context).deleteRealm();
        SynodexApplication.TOKEN = "";
        Constants.USER_ID = 0;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The label of a post's category, as the feed cards show it.
     */
    public static String getPostName(String categoryName, String postType) {
        return AllUpdateAdapter.getPostName(categoryName, postType);
    }

    // ---------------------------------------------------------------- text checks

    /**
     * "" for a null or blank value, otherwise the value itself.
     */
    public static String checkEmpty(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        return value;
    }

    /**
     * Shows the value under its label, or hides both when the value is null, blank or "null".
     */
    public static void checkBlank(String value, TextView valueView, TextView labelView) {
        if (value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null")) {
            valueView.setText("");
            valueView.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
        } else {
            valueView.setText(value);
            valueView.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when the text is missing or blank, i.e. when the field fails.
     */
    public static boolean validateString(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * True when the field holds no text other than spaces.
     */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    public static boolean isValidEmailAddress(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Checks against Constants.PASSWORD_PATTERN: at least 8 characters with a lower-case letter, a
     * digit and one of !@#$&*.
     */
    public static boolean isValidPassword(String password) {
        return password != null && Pattern.compile(Constants.PASSWORD_PATTERN).matcher(password).matches();
    }

    /**
     * 10 to 13 digits, with an optional leading "+".
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.trim().matches("\\+?[0-9]{10,13}");
    }

    /**
     * The field validators below set an error on the field when its text fails.
     */
    public static boolean emailValidator(EditText editText) {
        return check(editText, isValidEmailAddress(editText.getText().toString()),
                editText.getContext().getString(R.string.email_error));
    }

    public static boolean phoneNumberValidator(EditText editText) {
        return check(editText, isValidPhoneNumber(editText.getText().toString()),
                editText.getContext().getString(R.string.phone_error));
    }

    /**
     * A six-digit PIN code that does not start with 0.
     */
    public static boolean pinValidator(EditText editText) {
        return check(editText, editText.getText().toString().trim().matches("[1-9][0-9]{5}"),
                "Please enter a valid pincode");
    }

    public static boolean linkValidator(EditText editText) {
        return check(editText, Patterns.WEB_URL.matcher(editText.getText().toString().trim()).matches(),
                "invalid url");
    }

    /**
     * A four-digit year from 1900 to 2099.
     */
    public static boolean yearValidator(EditText editText) {
        return check(editText, editText.getText().toString().trim().matches("(19|20)[0-9]{2}"),
                editText.getContext().getString(R.string.year_error));
    }

    private static boolean check(EditText editText, boolean valid, String error) {
        editText.setError(valid ? null : error);
        return valid;
    }

    // ---------------------------------------------------------------- dates

    /**
     * Rewrites a date from one pattern to another, e.g. "2019-03-05", "yyyy-MM-dd", "dd MMM yyyy"
     * gives "05 Mar 2019". Gives "" when the date is missing or does not fit the first pattern.
     */
    public static String getValueFromDate(String date, String inputFormat, String outputFormat) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    public static Date getTodayDateTime() {
        return new Date();
    }

    /**
     * How long before now a server time ("yyyy-MM-dd HH:mm:ss") was: "Just now", "5 mins ago",
     * "3 hrs ago", "Yesterday at 5:10 PM", "04 Mar at 5:10 PM" or "04 Mar 2018 at 5:10 PM".
     * A missing date gives "", one that cannot be read is returned as it is.
     */
    public static String getDifferenceBetweenDates(String date, Date now) {
        Date then = parseServerDate(date);
        if (then == null) {
            return date == null ? "" : date;
        }
        long minutes = (now.getTime() - then.getTime()) / 60000;
        if (minutes < 1) {
            return "Just now";
        }
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " min ago" : " mins ago");
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hr ago" : " hrs ago");
        }
        Calendar thenCal = Calendar.getInstance();
        thenCal.setTime(then);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(now);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String time = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(then);
        if (thenCal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && thenCal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday at " + time;
        }
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(now);
        String day = thenCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) ? "dd MMM" : "dd MMM yyyy";
        return new SimpleDateFormat(day, Locale.getDefault()).format(then) + " at " + time;
    }

    /**
     * The age of a comment, in the same words as getDifferenceBetweenDates.
     */
    public static String getCommentsDateTime(String date, Date now) {
        return getDifferenceBetweenDates(date, now);
    }

    /**
     * Days left until a closing date ("yyyy-MM-dd"): "5 days left", "1 day left", "Closes today"
     * or "Expired". "" when there is no readable date.
     */
    public static String dateDifferenceInDays(String date) {
        Date end = parseServerDate(date);
        if (end == null) {
            return "";
        }
        long days = Math.round((startOfDay(end) - startOfDay(new Date())) / (24.0 * 60 * 60 * 1000));
        if (days < 0) {
            return "Expired";
        }
        if (days == 0) {
            return "Closes today";
        }
        return days + (days == 1 ? " day left" : " days left");
    }

    /**
     * True when the event ("yyyy-MM-dd HH:mm:ss", or a day "yyyy-MM-dd" that counts until it ends)
     * is still to come; otherwise says so in a toast.
     */
    public static boolean isFutureEvent(Context context, String date) {
        Date start = parseServerDate(date);
        if (start == null) {
            return false;
        }
        boolean future = date.trim().length() <= SERVER_DATE.length()
                ? startOfDay(start) >= startOfDay(new Date())
                : start.after(new Date());
        if (!future) {
            Toast.makeText(context, "This event is already over", Toast.LENGTH_SHORT).show();
        }
        return future;
    }

    /**
     * The server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") in epoch milliseconds.
     */
    public static long getMilliseconds(String date) throws ParseException {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            throw new ParseException("Unparseable date: " + date, 0);
        }
        return parsed.getTime();
    }

    public static String dateFormatDDMMMMYYYY(Date date) {
        return new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault()).format(date);
    }

    /**
     * "January-2020": the work editor splits it on "-" into month and year.
     */
    public static String dateFormatMMMMYYYY(Date date) {
        return new SimpleDateFormat("MMMM-yyyy", Locale.getDefault()).format(date);
    }

    public static String dateFormatYYYYMMDD(Date date) {
        return new SimpleDateFormat(SERVER_DATE, Locale.getDefault()).format(date);
    }

    /**
     * Reads a server day "yyyy-MM-dd"; null when it cannot.
     */
    public static Date getYYYYMMDD_frm_StringYYDDMM(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_DATE, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date parseServerDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(Constants.yyyyMMdd_hhmmss, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return getYYYYMMDD_frm_StringYYDDMM(date);
        }
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // ---------------------------------------------------------------- numbers

    /**
     * Shortens a large count: 999 stays "999", 1250 gives "1.3K", 2500000 gives "2.5M".
     */
    public static String roundFigure(String value) {
        double number = Double.parseDouble(value);
        if (number >= 1000000) {
            return String.format(Locale.US, "%.1fM", number / 1000000);
        } else if (number >= 1000) {
            return String.format(Locale.US, "%.1fK", number / 1000);
        }
        return value;
    }

    /**
     * "250" gives "250.00". Text that is not a number is returned as it is.
     */
    public static String roundToTwoDecimals(String value) {
        try {
            return String.format(Locale.US, "%.2f", Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    // ---------------------------------------------------------------- files and media

    /**
     * Writes the bitmap as a JPEG under the app's own cache folder Synodex, which needs no storage
     * permission, and returns the file.
     */
    public static File SaveImage(Bitmap bitmap) {
        File dir = new File(SynodexApplication.getInstance().getCacheDir(), "Synodex");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            printLog(TAG, "SaveImage: " + e.getMessage());
        }
        return file;
    }

    /**
     * The file path behind a content Uri from the media store; for any other Uri, its path.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && cursor.moveToFirst() && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    /**
     * Like getRealPathFromURI, but also resolves the document Uris that newer pickers return.
     */
    public static String mediaPathFromUri(Context context, Uri uri) {
        try {
            String path = PathUtil.getPath(context, uri);
            if (path != null) {
                return path;
            }
        } catch (URISyntaxException e) {
            printLog(TAG, "mediaPathFromUri: " + e.getMessage());
        }
        return getRealPathFromURI(context, uri);
    }

    /**
     * The MIME type for the file's extension, or "application/octet-stream" when it is unknown.
     */
    public static String getMimeType(String path) {
        String type = null;
        int dot = path.lastIndexOf('.');
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.US));
        }
        return type != null ? type : "application/octet-stream";
    }

    /**
     * True when the file is no bigger than the given number of megabytes.
     */
    public static boolean checkSize(File file, int megabytes) {
        return file.length() <= megabytes * 1024L * 1024L;
    }

    /**
     * The file name at the end of a link, without its query: ".../files/cv.pdf?x=1" gives
     * "cv.pdf". "" for no link.
     */
    public static String getDocNameFromLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return "";
        }
        String name = link;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * Opens the media store picker for "IMAGE", "VIDEO", or both for any other type ("ALL"); the
     * result comes back to the activity under requestCode.
     */
    public static void openMediaPicker(Activity activity, String type, int requestCode) {
        Intent intent;
        if ("IMAGE".equalsIgnoreCase(type)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        } else if ("VIDEO".equalsIgnoreCase(type)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // ---------------------------------------------------------------- actions

    /**
     * Opens the share screen (a preview that posts to LinkedIn) for a post.
     */
    public static void share(String title, String content, String imageUrl, String backUrl, Activity activity) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", content);
        intent.putExtra("media", imageUrl);
        intent.putExtra("backurl", backUrl);
        activity.startActivity(intent);
    }

    /**
     * Toggles the user's like on a post ("post", "album" or "media"), then shows the new state the
     * server reports: the icon background in the primary colour when liked, dark grey when not,
     * and the count in the words the feed uses.
     */
    public static void likeClick(int likeableId, String likeableType, int userId, final ImageView likeIcon,
                                 final Activity activity, final TextView likesCount) {
        if (!isConnectedToInternet(activity)) {
            displayErrorMessage(likesCount, activity.getString(R.string.error_internet_connection));
            return;
        }
        new ApiManager().getService(activity).LikePost(userId, likeableId, likeableType).enqueue(new Callback<LikeRequest>() {
            @Override
            public void onResponse(Call<LikeRequest> call, Response<LikeRequest> response) {
                LikeRequest body = response.body();
                if (body == null || body.getData() == null) {
                    displayErrorMessage(likesCount, activity.getString(R.string.error_server));
                    return;
                }
                LikeResponse like = body.getData();
                boolean liked = like.getLikedFlag() != null && like.getLikedFlag().contains("true");
                likeIcon.setBackgroundColor(ContextCompat.getColor(activity, liked ? R.color.colorPrimary : R.color.dark_gray));
                likesCount.setText(likeText(activity, liked, like.getCount()));
            }

            @Override
            public void onFailure(Call<LikeRequest> call, Throwable t) {
                printLog(TAG, "response failure: " + t.getMessage());
                displayErrorMessage(likesCount, activity.getString(R.string.error_server));
            }
        });
    }

    /**
     * Liked: "You Like", "You and 1 Other Like", "You and 2 Other Likes". Not liked: the
     * zero-like message, "1 Like", "5 Likes".
     */
    private static String likeText(Context context, boolean liked, String count) {
        int likes = Integer.parseInt(count);
        if (liked) {
            return likes > 1 ? "You and " + (likes - 1) + " Other Like" + (likes - 1 > 1 ? "s" : "") : "You Like";
        }
        if (likes == 0) {
            return context.getString(R.string.zero_like_message);
        }
        return likes + " Like" + (likes > 1 ? "s" : "");
    }

    public static void playYoutube(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void navigateToWebView(String url, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // ---------------------------------------------------------------- bottom sheets

    /**
     * Lists the items by their text; the tapped item goes to the listener and the sheet closes.
     */
    public static void showBottomSheetDialog(Context context, List<?> items, OnDialogResultListener listener) {
        BottomSheetDialog[] dialog = new BottomSheetDialog[1];
        showInBottomSheet(context, new BottomSheetAdapter(context, items, listener, dialog), dialog);
    }

    /**
     * Lists the models' texts; the tapped model goes to the listener and the sheet closes.
     */
    public static void showBottomSheetDialog2(Context context, List<BottomSheetModel> items,
                                              BottomSheetAdapter2.OnDialogResultListener2 listener) {
        BottomSheetDialog[] dialog = new BottomSheetDialog[1];
        showInBottomSheet(context, new BottomSheetAdapter2(context, items, listener, dialog), dialog);
    }

    /**
     * Rows of icon and name; the tapped row's position (an Integer) goes to the listener.
     */
    public static void showBottomsheetWithIcon(Context context, List<BottomSheetIcon> items, OnDialogResultListener listener) {
        BottomSheetDialog[] dialog = new BottomSheetDialog[1];
        showInBottomSheet(context, new BottomSheetIconAdapter(context, items, listener, dialog), dialog);
    }

    /**
     * The adapters dismiss dialog[0] on a tap, so it is filled before the sheet shows.
     */
    private static void showInBottomSheet(Context context, RecyclerView.Adapter<?> adapter, BottomSheetDialog[] dialog) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        dialog[0] = new BottomSheetDialog(context);
        dialog[0].setContentView(recyclerView);
        dialog[0].show();
    }

    // ---------------------------------------------------------------- screen colours and layout

    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static void setToolbarColor(Toolbar toolbar) {
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), R.color.colorPrimary));
    }

    public static void setTabLayoutColor(TabLayout tabLayout) {
        tabLayout.setBackgroundColor(ContextCompat.getColor(tabLayout.getContext(), R.color.colorPrimary));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(tabLayout.getContext(), R.color.white));
    }

    /**
     * Margins in pixels.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
        view.requestLayout();
    }

    /**
     * True when Google Play services can be used; otherwise offers the fix dialog when there is
     * one.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(status)) {
                availability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }
}
