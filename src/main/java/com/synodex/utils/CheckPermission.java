/*
 * Checks and requests Android runtime permissions, one at a time through static helpers or as a
 * batch through an instance. Each static helper returns true when the permission is already held,
 * and otherwise sends an asynchronous request and returns false. The batch path has a required
 * order: construct with an Activity that implements PermissionResultCallback, call
 * check_permission, then forward the activity's onRequestPermissionsResult to this object. That
 * handler relies on the list, text and code stored by check_permission, and reports granted,
 * denied, partial or never-ask-again through the callback.
 */
package com.synodex.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckPermission {

  /**
   * Fixed request codes used by the single-permission helpers that take no code argument; the host
   * activity matches results by these values.
   */
  public static final int READ_CALENDAR = 1531;

  public static final int WRITE_CALENDAR = 1530;

  public static final int CAMERA = 1444;

  public static final int EXTERNAL_STORAGE = 854;

  /**
   * The values from 5551 to 5555 match the constants of the same meaning in Constants, so results
   * can be matched against either class.
   */
  public static final int REQUEST_COARSE_LOCATION = 5551;
  public static final int REQUEST_AUTHORIZATION = 5552;
  public static final int REQUEST_GOOGLE_PLAY_SERVICES = 5553;
  public static final int REQUEST_PERMISSION_GET_ACCOUNTS = 5554;
  public static final int REQUEST_PERMISSION_ALL = 5555;
  public static final int REQUEST_FINE_LOCATION = 5556;
  /**
   * State saved by check_permission and read later when the permission result arrives, including
   * when the user retries.
   */
  Activity current_activity;
  ArrayList<String> permission_list = new ArrayList<>();
  ArrayList<String> listPermissionsNeeded = new ArrayList<>();
  PermissionResultCallback permissionResultCallback;
  String dialog_content = "";
  int req_code;
  Context context;

  /**
   * The context must be an Activity that implements PermissionResultCallback
   */
  public CheckPermission(Context context) {
    // Both casts throw ClassCastException at construction if the context is not an Activity or
    // does not implement the callback.
    this.context = context;
    current_activity = (Activity) context;
    permissionResultCallback = (PermissionResultCallback) context;
  }

  /**
   * A false result does not mean denied: it means a request for READ_EXTERNAL_STORAGE under
   * EXTERNAL_STORAGE was just sent, and the answer arrives in the activity's
   * onRequestPermissionsResult. The rationale check does not change what is requested.
   */
  public static boolean checkStoragePermission(Activity context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (ContextCompat
          .checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        if (context.shouldShowRequestPermissionRationale(
            android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
          context.requestPermissions(
              new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE},
              EXTERNAL_STORAGE);
        } else {
          context.requestPermissions(
              new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE},
              EXTERNAL_STORAGE);
        }
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  /**
   * Only checks and never requests. Below API 23 permissions are granted at install.
   */
  public static boolean checkLocation(Activity context) {
    if (Build.VERSION.SDK_INT < 23) {
      return true;
    } else {
      return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
          == PackageManager.PERMISSION_GRANTED;
    }
  }

  /**
   * Returns true only if coarse location is already held; otherwise it requests it and returns
   * false. The request is sent under the CAMERA request code, so the result handler must match
   * that code to receive it.
   */
  public static boolean checkLocationPermission(Activity context) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      // Should we show an explanation?
      if (ActivityCompat
          .shouldShowRequestPermissionRationale(context,
              Manifest.permission.ACCESS_COARSE_LOCATION)) {
        ActivityCompat.requestPermissions(context,
            new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, CAMERA);
      } else {
        ActivityCompat.requestPermissions(context,
            new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, CAMERA);
      }
      return false;
    } else {
      return true;
    }
  }

  /**
   * Same check-then-request flow for CAMERA, with the caller choosing the request code that
   * identifies the result.
   */
  public static boolean checkCameraPermission(Activity context, int requestCode) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      // Should we show an explanation?
      if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
        ActivityCompat.requestPermissions(context, new String[] {Manifest.permission.CAMERA},
                requestCode);
      } else {
        ActivityCompat.requestPermissions(context, new String[] {Manifest.permission.CAMERA},
                requestCode);
      }
      return false;
    } else {
      return true;
    }
  }

  /**
   * Same flow for RECEIVE_SMS, with the caller's request code.
   */
  public static boolean checkSmsReadPermission(Activity context, int requestCode) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS)
        != PackageManager.PERMISSION_GRANTED) {
      // Should we show an explanation?
      if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.RECEIVE_SMS)) {
        ActivityCompat.requestPermissions(context, new String[] {Manifest.permission.RECEIVE_SMS},
                requestCode);
      } else {
        ActivityCompat.requestPermissions(context, new String[] {Manifest.permission.RECEIVE_SMS},
                requestCode);
      }
      return false;
    } else {  //permission is granted
      return true;
    }
  }

  /**
   * Builds a two-button dialog. With setting false, "Allow" requests the single permission under
   * requestCode. With setting true, "Setting" opens this app's details page in system settings
   * instead. Cancel only closes the dialog and notifies no one. Passing a null setting throws
   * NullPointerException on unboxing.
   */
  public static void openPermissionConfirmDialog(final Activity context, final String permission,
      final int requestCode, String mesage, Boolean setting) {

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // Setting Dialog Message
    builder.setMessage(mesage);

    if (!setting) {
      builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          ActivityCompat.requestPermissions(context, new String[] {permission}, requestCode);
          dialog.cancel();
        }
      });
    } else if (setting) {

      builder.setPositiveButton("Setting", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // The package: URI built from the app's package name is what points the settings screen
          // at this app rather than a general list.
          Intent intent = new Intent(
              Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              Uri.parse("package:" + context.getApplicationContext().getPackageName()));
          context.startActivity(intent);
        }
      });
    }
    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });
    builder.show();
  }

  /**
   * Gated at API 23 (M), where runtime permissions begin. Below that it returns true without
   * checking.
   */
  public static boolean checkGetAccountPermission(Activity context, int requestCode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat
          .checkSelfPermission(context, android.Manifest.permission.GET_ACCOUNTS)
          != PackageManager.PERMISSION_GRANTED) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(context,
            android.Manifest.permission.GET_ACCOUNTS)) {
          ActivityCompat.requestPermissions(context,
              new String[] {android.Manifest.permission.GET_ACCOUNTS},
              requestCode);
        } else {
          ActivityCompat.requestPermissions(context,
              new String[] { android.Manifest.permission.GET_ACCOUNTS},
                  requestCode);
        }
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  /**
   * Check the API Level & Permission
   */

  public void check_permission(ArrayList<String> permission_list, String dialog_content,
      int req_code) {
    // Stored so the OK button of the retry dialog can call this method again with identical
    // arguments.
    this.permission_list = permission_list;
    this.dialog_content = dialog_content;
    this.req_code = req_code;
    // Below API 23 permissions are granted at install, so success is reported immediately with no
    // request.
    if (Build.VERSION.SDK_INT >= 23) {
      // When something is missing, nothing is reported here; the outcome comes only through
      // onRequestPermissionsResult.
      if (checkAndRequestPermissions(permission_list, req_code)) {
        permissionResultCallback.PermissionGranted(req_code);
      }


    } else {
      permissionResultCallback.PermissionGranted(req_code);

    }
  }

  /**
   * Check and request the Permissions
   */
  private boolean checkAndRequestPermissions(ArrayList<String> permissions, int request_code) {
    // An empty list requests nothing and returns true, so check_permission reports
    // PermissionGranted straight away.
    if (permissions.size() > 0) {
      // Rebuilt on each call so it holds only the permissions requested by the latest request. For
      // example, with [CAMERA, READ_CALENDAR] and CAMERA already held, only READ_CALENDAR is
      // requested and false is returned.
      listPermissionsNeeded = new ArrayList<>();
      for (int i = 0; i < permissions.size(); i++) {
        int hasPermission = ContextCompat.checkSelfPermission(current_activity, permissions.get(i));

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
          listPermissionsNeeded.add(permissions.get(i));
        }
      }
      if (!listPermissionsNeeded.isEmpty()) {
        ActivityCompat.requestPermissions(current_activity,
            listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
            request_code);
        return false;
      }
    }

    return true;
  }

  /**
   * Receive the permissions request result
   */
  public void onRequestPermissionsResult(int requestCode, String permissions[],
      int[] grantResults) {
    // Only Constants.REQUEST_PERMISSION_ALL is handled, so check_permission must be given that
    // code for any callback to fire; other codes are ignored. An empty grantResults, which can
    // occur when the request is interrupted, also produces no callback.
    switch (requestCode) {
      case Constants.REQUEST_PERMISSION_ALL:
        if (grantResults.length > 0) {

          // Map each requested permission to its grant result
          Map<String, Integer> perms = new HashMap<>();
          for (int i = 0; i < permissions.length; i++) {
            perms.put(permissions[i], grantResults[i]);
          }

          final ArrayList<String> pending_permissions = new ArrayList<>();
          // Looks only at the permissions that were actually requested. A denied permission that
          // still allows a rationale is queued for the retry dialog. The first denied one that
          // does not allow a rationale ends the whole flow with NeverAskAgain, and no dialog is
          // shown.
          for (int i = 0; i < listPermissionsNeeded.size(); i++) {
            if (perms.get(listPermissionsNeeded.get(i)) != PackageManager.PERMISSION_GRANTED) {
              if (ActivityCompat.shouldShowRequestPermissionRationale(current_activity,
                  listPermissionsNeeded.get(i))) {
                pending_permissions.add(listPermissionsNeeded.get(i));
              } else {
                permissionResultCallback.NeverAskAgain(req_code);

                return;
              }
            }

          }

          // At least one denial can still be asked again, so the stored dialog_content is shown
          // with OK and Cancel.
          if (pending_permissions.size() > 0) {
            showMessageOKCancel(dialog_content,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                      case DialogInterface.BUTTON_POSITIVE:
                        // Retrying re-checks the full original list, so permissions granted in the
                        // meantime are skipped and only the missing ones are requested again.
                        check_permission(permission_list, dialog_content, req_code);
                        break;
                      case DialogInterface.BUTTON_NEGATIVE:
                        // The original list is compared with the pending list. For example, with
                        // three permissions requested and all three pending, PermissionDenied is
                        // reported. With three requested and one pending, PartialPermissionGranted
                        // receives that one.
                        if (permission_list.size() == pending_permissions.size()) {
                          permissionResultCallback.PermissionDenied(req_code);
                        } else {
                          permissionResultCallback.PartialPermissionGranted(req_code,
                              pending_permissions);
                        }
                        break;
                    }
                  }
                });
          } else {
            // Every requested permission was granted.
            permissionResultCallback.PermissionGranted(req_code);

          }


        }
    }
  }

  /**
   * Explain why the permissions are necessary
   *
   * @param message The message to be shown
   * @param okListener The listener on the 'OK' button
   */
  private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
    // The same listener handles both buttons, which is why the caller switches on the button id it
    // receives.
    new AlertDialog.Builder(current_activity)
        .setMessage(message)
        .setPositiveButton("Ok", okListener)
        .setNegativeButton("Cancel", okListener)
        .create()
        .show();
  }

  /**
   * Same as checkCameraPermission but always uses the fixed CAMERA request code.
   */
  public static boolean checkCameraPermssion(Activity context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (ContextCompat
          .checkSelfPermission(context, android.Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(context,
            android.Manifest.permission.CAMERA)) {
          ActivityCompat.requestPermissions(context,
              new String[] {android.Manifest.permission.CAMERA},
              CAMERA);
        } else {
          ActivityCompat.requestPermissions(context,
              new String[] {android.Manifest.permission.CAMERA},
              CAMERA);
        }
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  /**
   * Requests READ_CALENDAR under the fixed READ_CALENDAR code when it is missing.
   */
  public static boolean checkCalenderReadPermssion(Activity context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (ContextCompat
          .checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR)
          != PackageManager.PERMISSION_GRANTED) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(context,
            android.Manifest.permission.READ_CALENDAR)) {
          ActivityCompat.requestPermissions(context,
              new String[] {android.Manifest.permission.READ_CALENDAR},
              READ_CALENDAR);
        } else {
          ActivityCompat.requestPermissions(context,
              new String[] {android.Manifest.permission.READ_CALENDAR},
              READ_CALENDAR);
        }
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  /**
   * Requests WRITE_CALENDAR under the fixed WRITE_CALENDAR code when it is missing.
   */
  public static boolean checkCalenderWritePermssion(Activity context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (ContextCompat
          .checkSelfPermission(context, android.Manifest.permission.WRITE_CALENDAR)
          != PackageManager.PERMISSION_GRANTED) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(context,
            android.Manifest.permission.WRITE_CALENDAR)) {
          ActivityCompat.requestPermissions(context,
              new String[] {android.Manifest.permission.WRITE_CALENDAR},
              WRITE_CALENDAR);
        } else {
          ActivityCompat.requestPermissions(context,
              new String[] {android.Manifest.permission.WRITE_CALENDAR},
              WRITE_CALENDAR);
        }
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

}
