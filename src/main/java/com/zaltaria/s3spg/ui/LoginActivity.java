/*
 * Login screen that goes straight to MainActivity whenever the locally stored token is active, and
 * otherwise collects a username and password. A login tap validates the input, hashes the password
 * and posts both to the login API asynchronously. The response callbacks either save the returned
 * token in DB or deactivate it, and they write a message into the Error view. After a saved login,
 * the shared preference flag not_first_install decides between MainActivity and SyncActivity. The
 * login button is locked and shows progress during the request; closeProgressLogin hands it back
 * on error paths and in onPause.
 */
package com.zaltaria.s3spg.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.github.razir.progressbutton.ProgressParams;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.ApiError;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.api.TokenManager;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.databases.MasterController;
import com.zaltaria.s3spg.helper.ApplicationHelper;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.ErrorResponse;
import com.zaltaria.s3spg.ui.support.SyncActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Fields below are filled by LoginActivity_ViewBinding when ButterKnife.bind runs in onCreate,
     * and are null before that and after unbinding.
     */
    @BindView(R.id.username)
    EditText username;

    @BindView(R.id.password)
    TextInputEditText password;

    @BindView(R.id.login)
    MaterialButton login;

    @BindView(R.id.create_account)
    TextView createAccount;

    @BindView(R.id.error)
    TextView Error;

    @BindView(R.id.versionApp)
    TextView versionApp;

    /**
     * Replaced by data.getToken() on most startup paths and in every onResume; each read checks it
     * for null before calling cekTokenActive.
     */
    AccessToken token = new AccessToken();
    DB data;
    TokenManager tokenManager;
    /**
     * Input of the latest login attempt: the raw username and the hashed password, not the typed
     * password text.
     */
    private String userInputUserLogin;
    private String userInputPassword;

    MasterController master;

    @OnClick(R.id.login)
    public void login() {
        // Locks the button at once so a second tap can't start another request; the cancel path
        // below and closeProgressLogin release it.
        ApplicationHelper.lockView(login);
        username.setError(null);
        password.setError(null);
        Error.setText(null);
        Error.setVisibility(View.GONE);
        userInputUserLogin = username.getText().toString();
        Objects.requireNonNull(password.getEditableText());
        // The hashed value is what gets sent, but the validity check below runs on the unhashed
        // text.
        userInputPassword = ApplicationHelper.Password_Hash(password.getEditableText().toString());

        ApplicationHelper.hideSoftKeyboard(this);
        // Username is checked first and the password only when the username passes, so at most one
        // field gets an error and focus.
        boolean cancel = false;
        View focusView = null;

        // validate username
        if (!ApplicationHelper.isValidName(userInputUserLogin)) {
            this.username.setError(this.getString(R.string.error_field_required));
            focusView = this.username;
            cancel = true;
        }
        // Check for a valid password
        else if (!ApplicationHelper.isValidPassword(password.getEditableText().toString())) {
            password.setError(this.getString(R.string.error_field_required_pass));
            focusView = password;
            cancel = true;
        }
        // On invalid input the button is released here, because no request is made and no callback
        // will release it.
        if (cancel) {
            ApplicationHelper.releaseView(login);
            focusView.requestFocus();
        } else {
            submitLogin(userInputUserLogin, userInputPassword);
        }
    }

    /**
     * Replaces the button label with the loading text and a white spinner; closeProgressLogin
     * later restores the Login label.
     */
    private void showProgressLogin(final Button button) {
        DrawableButtonExtensionsKt.showProgress(button, new Function1<ProgressParams, Unit>() {
            @Override
            public Unit invoke(ProgressParams progressParams) {
                progressParams.setButtonTextRes(R.string.loading);
                progressParams.setProgressColor(Color.WHITE);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Restores the Login label and unlocks the button; it is called from the request's error exits
     * and from onPause.
     */
    private void closeProgressLogin(Button button) {
        DrawableButtonExtensionsKt.hideProgress(button, R.string.Login);
        ApplicationHelper.releaseView(button);
    }

    /**
     * Sends the username and the already hashed password as a map to the login endpoint; enqueue
     * returns at once and the result arrives in onResponse or onFailure.
     */
    private void submitLogin(String userLogin, String userPassword) {
        Map<String, String> params = new HashMap<>();

        params.put("username", userLogin);
        params.put("password", userPassword);
        showProgressLogin(login);
        RetroClient.getClient("").create(Api.class).login(params).enqueue(new Callback<AccessToken>() {
            @Override
            public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
                // A 2xx status can still carry a refused login, marked by the body's error field
                // equalling "true" ignoring case.
                if (response.isSuccessful()) {
                    AccessToken tokenPass = response.body();
                    if (tokenPass != null) {
                        if (tokenPass.getError().equalsIgnoreCase("true")) {
                            Error.setVisibility(View.VISIBLE);
                            Error.setText("User/Password belum terdaftar/belum diapprove");
                            closeProgressLogin(login);
                            return;
                        } else {
                            // Status is set to 1 before the token is saved through
                            // insertUpdateToken, and a false return ends the attempt with an
                            // error; the local boolean shadows the token field, which stays
                            // unchanged.
                            tokenPass.setStatus(1);
                            boolean token = data.insertUpdateToken(tokenPass);
                            if (!token) {
                                Error.setVisibility(View.VISIBLE);
                                Error.setText("Error Login: Problem Login");
                                closeProgressLogin(login);
                                return;
                            }
                        }
                    } else {
                        // A successful status with an empty body counts as a failed login, and any
                        // stored token is deactivated.
                        data.deactiveToken();
                        Error.setVisibility(View.VISIBLE);
                        Error.setText("Error Login: Parsing Data!!Coba Lagi");
                        closeProgressLogin(login);
                        return;
                    }

                    // Reached only when the token was saved; the button stays in progress until
                    // onPause resets it.
                    cekFirstInstall();
                } else {
                    // Every non-2xx code ends here: 422 maps messages onto fields, 401 shows the
                    // server message, and 400 and 500 show a fixed message. Any other code leaves
                    // Error visible but empty, because login() cleared it.
                    Error.setVisibility(View.VISIBLE);
                    if (response.code() == 422) {
                        handleErrors(response.errorBody());
                    } else if (response.code() == 401) {
                        ApiError apiError = ApiError.convertErrors(response.errorBody());
                        Toast.makeText(LoginActivity.this, apiError.getMessage(), Toast.LENGTH_LONG).show();
                        Error.setText("Error Login:" + apiError.getMessage());
                    }else if (response.code() == 400) {
                        Error.setVisibility(View.VISIBLE);
                        Error.setText("Error Login: Salah Username Atau Password!!Coba Lagi");
                        closeProgressLogin(login);
                    } else if (response.code() == 500) {
                        Error.setVisibility(View.VISIBLE);
                        Error.setText("Error Login: Salah Username Atau Password!!Coba Lagi");
                        closeProgressLogin(login);
                    }
                    // Whatever the code, the stored token is deactivated and the button released
                    // after the branch above.
                    data.deactiveToken();
                    closeProgressLogin(login);
                }

            }

            @Override
            public void onFailure(Call<AccessToken> call, Throwable t) {
                // Called when no usable HTTP response arrived, for example with no connection or a
                // body that can't be parsed; the throwable's message goes to a toast and to Error.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                Error.setVisibility(View.VISIBLE);
                Error.setText("Cek Koneksi Internet:" + t.getMessage());
                data.deactiveToken();
                closeProgressLogin(login);
            }
        });
    }

    /**
     * Parse the error body and attach error messages to fields respectively
     */
    private void handleErrors(ResponseBody response) {
        ApiError apiError = ApiError.convertErrors(response);

        // Only the keys username and password are shown, each with its first message, and any
        // other key is ignored; {"password": ["too short", "no digit"]} puts "too short" on the
        // password field.
        for (Map.Entry<String, List<String>> error : apiError.getErrors().entrySet()) {
            if (error.getKey().equals("username")) {
                username.setError(error.getValue().get(0));
            }
            if (error.getKey().equals("password")) {
                password.setError(error.getValue().get(0));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to come before any use of the view fields, including bindProgressButton and
        // getVersion below.
        ButterKnife.bind(this);

        data = DB.getInstance(this);

        master = MasterController.getInstance(this);

        // An errorAuth extra whose message contains Unauthenticated drops the stored token so this
        // screen stays up; any other message, or no extra, goes to MainActivity when the stored
        // token is still active.
        if (getIntent().getSerializableExtra("errorAuth") != null) {
            ErrorResponse response = (ErrorResponse) getIntent().getSerializableExtra("errorAuth");
            if (response != null) {
                if (response.getMessage().contains("Unauthenticated")) {
                    data.deactiveToken();
                } else {
                    token = data.getToken();
                    if (token != null && token.cekTokenActive(LoginActivity.this)) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                }
            } else {
                token = data.getToken();
                if (token != null && token.cekTokenActive(LoginActivity.this)) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                }
            }
        } else {
            token = data.getToken();
            if (token != null && token.cekTokenActive(LoginActivity.this)) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        }

        // Runs even after finish() above, since finish() only schedules the close; it registers
        // the login button with the progress-button library before any progress is shown on it.
        ProgressButtonHolderKt.bindProgressButton(this, login);
        getVersion();
    }

    @OnClick(R.id.forgot_password)
    public void forgotPasssword() {
        // Linkify turns any phone number, web or email address in the text into clickable spans.
        final SpannableString s = new SpannableString("To reset Password Call Admin");
        Linkify.addLinks(s, Linkify.ALL);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogLight);
        // Not cancelable, so only the Okay button, which has no listener, closes the dialog.
        dialog.setCancelable(false);
        dialog.setTitle("Password Reset");
        dialog.setMessage(s);
        dialog.setPositiveButton("Okay", null);
        AlertDialog alert = dialog.create();
        alert.show();
        //Make the textview clickable. Must be called after show()
        ((TextView) alert.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.create_account)
    public void createAccount() {
        // SignUpActivity is opened without finishing this one, so back returns here and onResume
        // checks the token again.
        startActivity(new Intent(this, SignUpActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks again on every return to this screen, for example after SyncActivity, which
        // cekFirstInstall starts without finishing this activity, so an active token then forwards
        // to MainActivity.
        token = data.getToken();
        if (token != null && token.cekTokenActive(LoginActivity.this)) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets any running progress so the button isn't left locked and spinning when the user
        // comes back.
        closeProgressLogin(login);
    }

    private void cekFirstInstall() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false, so an install that has never written the flag goes to SyncActivity;
        // nothing in this class writes it.
        boolean notfirstinstall = sharedPref.getBoolean("not_first_install", false);
        if (notfirstinstall) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        } else {
            // No finish() here, so LoginActivity stays underneath and onResume forwards to
            // MainActivity when the user returns with an active token.
            startActivity(new Intent(LoginActivity.this, SyncActivity.class));
        }

    }

    private void getVersion() {
        PackageManager manager = getApplicationContext().getPackageManager();
        String name = getApplicationContext().getPackageName();

        PackageInfo info = null;
        try {
            // Flags 0 asks only for basic package info, which already includes versionName and the
            // version code.
            info = manager.getPackageInfo(
                    name, 0);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        // With versionName "2.1" and version code 21 this gives "Versi App :2.1 Build :21";
        // getLongVersionCode reads the long code on newer APIs and the int one on older ones.
        String versionCode = String.format("Versi App :%s Build :%d", info.versionName, PackageInfoCompat.getLongVersionCode(info));
        versionApp.setText(versionCode);
    }

}
