/*
 * Loads a payment page in a WebView and watches each page start for a URL whose payment= query
 * value reports the outcome. onCreate binds the views, then either calls initViews with the
 * PAYMENT_URL extra or, when offline, reports the connection error without loading anything. While
 * navigation goes through other URLs, one shared ProgressDialog is shown; it is dismissed when a
 * page finishes, on load errors and on destroy. When a result URL appears, the WebView is hidden
 * and stopped and a status dialog is shown whose Ok button finishes the activity. A success sets
 * paymentDone, which changes how back presses behave.
 */
package com.synodex.payment.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.utils.Utility;

public class PaymentActivity extends AppCompatActivity {
    @BindView(R.id.wv_payment_page)
    WebView mWebView;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    /**
     * A single progress dialog reused across page loads; showDialog creates it on first use, and
     * hideDialog checks it for null.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set only when the result URL reports success; after that, onPageFinished stops hiding the
     * progress dialog and back presses skip the cancel prompt.
     */
    private boolean paymentDone=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Binding must come before the title and WebView fields are used below.
        ButterKnife.bind(PaymentActivity.this);

        tvActivityTitle.setText("PAYMENT");

        if (Utility.isConnectedToInternet(this)) {
            initViews(getIntent().getStringExtra("PAYMENT_URL"));
        } else {
            Utility.displayErrorMessage(mWebView, getString(R.string.error_internet_connection));
        }
    }

    private void initViews(String paymentUrl) {
        // JavaScript is enabled for every page this WebView loads.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap facivon) {

                // Each navigation is checked at start, so the result URL is caught before its page
                // renders; isFinishing keeps dialogs off a closing activity.
                if (!isFinishing())
                    checkUrlPaymentSuccess(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After a success, checkUrlPaymentSuccess has already dismissed the dialog, so
                // this callback leaves it alone.
                if (!isFinishing() && !paymentDone) {
                    hideDialog(mProgressDialog);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!isFinishing()) {
                    hideDialog(mProgressDialog);
                    // The WebView's own error description is passed on as the message.
                    Utility.displayErrorMessage(mWebView, error.getDescription().toString());
                }
            }
        });
        mWebView.loadUrl(paymentUrl);
    }

    // A URL carrying "payment=" holds the gateway's result; any other URL is still loading
    private void checkUrlPaymentSuccess(String url) {
        // Example: for return?payment=success&id=7, the text after payment= is success&id=7, and
        // splitting that on & gives success.
        if (url.contains("payment=")) {
            // Hiding and stopping the WebView keeps the result page from showing behind the status
            // dialog.
            mWebView.setVisibility(View.GONE);
            mWebView.stopLoading();
            String payment_status = url.split("payment=")[1].split("&")[0];
            // Only a case-insensitive match of success counts; every other value takes the failure
            // branch.
            if (payment_status.equalsIgnoreCase("success")) {
                paymentDone=true;
                Utility.displayErrorMessage(mWebView, "Payment successful");
                showDialogForPaymentStatus("SUCCESS");
            } else {
                Utility.displayErrorMessage(mWebView, "Payment failed");
                showDialogForPaymentStatus("FAILURE");
            }

            // Dismissed for both outcomes; after a success this is the last hide, since
            // onPageFinished skips it once paymentDone is set.
            hideDialog(mProgressDialog);
        } else {
            // Any other URL shows the loading dialog; showDialog reuses the existing instance, so
            // repeated page starts update one dialog.
            mProgressDialog = showDialog(PaymentActivity.this, "", "Loading");
        }

    }

    private void showDialogForPaymentStatus(String status) {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        View dilogView = LayoutInflater.from(this).inflate(R.layout.dialog_payment, null, false);
        dialogBuilder.setView(dilogView);

        TextView paymentlabel1 = (TextView) dilogView.findViewById(R.id.payment_label1);
        TextView paymentlabel2 = (TextView) dilogView.findViewById(R.id.payment_label2);

        ImageView img_status = (ImageView) dilogView.findViewById(R.id.img_status);
        if (status.equalsIgnoreCase("SUCCESS")) {
            paymentlabel1.setText("Your transaction has been done successful");
            // A donate extra, whatever its value, blanks the second label instead of mentioning a
            // ticket.
            if(this.getIntent().hasExtra("donate"))
                paymentlabel2.setText("");
            else
            paymentlabel2.setText("Your ticket booked");
            // Glide is not started for a finishing activity, and the status image stays unset in
            // that case.
            if (!isFinishing()) {
                Glide.with(PaymentActivity.this).load(R.mipmap.done).into(img_status);
            }
        } else {
            paymentlabel1.setText("Your transaction failed");
            paymentlabel2.setText("Please try again");
            if (!isFinishing())
                Glide.with(PaymentActivity.this).load(R.mipmap.ic_cancel).into(img_status);
        }
        // Pressing Ok dismisses the dialog and finishes the activity.
        dialogBuilder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                PaymentActivity.this.finish();
            }
        });
        android.app.AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        // Before a successful payment, leaving asks for confirmation; the positive button is
        // labelled No and keeps the user here, while the negative Yes finishes the activity.
        if(!paymentDone){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Do you want to cancel transaction?");
        dialogBuilder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                PaymentActivity.this.finish();
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        }else{
            // After a success, back behaves normally.
            super.onBackPressed();
        }
    }

    private ProgressDialog showDialog(Context context, String title, String message) {
        // Created once with the first context passed in; later calls only update its title and
        // message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        // Calling show on a dialog that is already visible keeps the one dialog showing, so
        // repeated page starts do not stack dialogs.
        if (!isFinishing())
            mProgressDialog.show();
        // Cancelling, for example with back while loading, only dismisses the dialog; navigation
        // continues.
        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog progressDialog) {
        // Accepts null, so callers can hide before any dialog has been created.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing dialog from leaking this
        // activity's window.
        hideDialog(mProgressDialog);
        super.onDestroy();
    }
}
