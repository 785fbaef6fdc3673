/*
 * Registration form. createAccount snapshots every field and checks them in a fixed order; it then
 * either marks the first bad field or calls ProsesSignup, which posts the values to the register
 * endpoint. The create button is locked at the start of createAccount and released on every
 * outcome: a validation error, a success, a server rejection, an empty body or a network failure.
 * Both the toolbar's up arrow and Back go to the parent activity through NavUtils.
 */
package com.zaltaria.s3spg.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltaria.s3spg.R;
import com.zaltaria.s3spg.api.Api;
import com.zaltaria.s3spg.api.RetroClient;
import com.zaltaria.s3spg.databases.DB;
import com.zaltaria.s3spg.helper.ApplicationHelper;
import com.zaltaria.s3spg.model.Register;
import com.zaltaria.s3spg.model.User;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SignUpActivity extends AppCompatActivity {
    /**
     * Filled by SignUpActivity_MembersInjector when injection runs for this activity.
     */
    @Inject
    Retrofit retrofit;
    @BindView(R.id.namaDepan)
    EditText namaDepan;
    @BindView(R.id.namaBelakang)
    EditText namaBelakang;
    @BindView(R.id.nik)
    EditText nik;
    @BindView(R.id.area)
    EditText area;
    @BindView(R.id.outlet)
    EditText outlet;
    @BindView(R.id.serial)
    EditText serial;
    @BindView(R.id.email)
    EditText username;
    @BindView(R.id.password)
    TextInputEditText password;
    @BindView(R.id.repassword)
    TextInputEditText repassword;
    @BindView(R.id.create_account)
    MaterialButton signUp;
    @BindView(R.id.error)
    TextView Error;
    @BindView(R.id.app_bar)
    Toolbar toolbar;
    DB data;
    private final User user = new User();
    private String userImei = "";
    private String userFcm = "";

    /**
     * Snapshots taken at the start of createAccount; ProsesSignup reads these, not the views.
     */
    private String userInputEmail,
            userInputPassword,
            userInputSerial,
            userInputFirstName, userInputLastName,
            userInputNIK, userInputArea, userInputOutlet;

    private int serverSuccess;
    private String serverMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        data = DB.getInstance(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        repassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Compared after each edit, and a mismatch marks repassword. beforeTextChanged
                // clears the error first, so it shows only while the two texts differ.
                if (!password.getText().toString().equals(repassword.getText().toString()))
                    repassword.setError("Password Tidak Sama");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                repassword.setError(null);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @OnClick(R.id.create_account)
    public void createAccount() {
        // Locked before any check; every branch below, and every reply path in ProsesSignup,
        // releases it again.
        ApplicationHelper.lockView(signUp);
        userInputEmail = username.getEditableText().toString();
        // The password is read from the confirmation field. Validation below lets it through only
        // when it equals the password field, so either text gives the same value.
        userInputPassword = repassword.getEditableText().toString();
        userInputSerial = serial.getEditableText().toString();
        userInputFirstName = namaDepan.getEditableText().toString();
        userInputLastName = namaBelakang.getEditableText().toString();
        userInputArea = area.getEditableText().toString();
        userInputOutlet = outlet.getEditableText().toString();
        userInputNIK = nik.getEditableText().toString();

        serverSuccess = 0;
        serverMessage = "Cannot contact server\nCheck your Internet Connection and Try again";
        // hide virtual keyboard
        ApplicationHelper.hideSoftKeyboard(this);
        View focusView = null;
        boolean cancel = false;

        // reset errors
        username.setError(null);
        password.setError(null);
        repassword.setError(null);
        serial.setError(null);
        Error.setText(null);

        // field checking
        if (!ApplicationHelper.isValidEmail(userInputEmail)) {
            username.setError(getString(R.string.error_field_required_email));
            focusView = username;
            cancel = true;
        } else if (!ApplicationHelper.isValidPassword(password.getEditableText().toString())) {
            password.setError(getString(R.string.error_field_required_pass));
            focusView = password;
            cancel = true;
        } else if (!ApplicationHelper.isValidateRePassword(
                password.getEditableText().toString(),
                repassword.getEditableText().toString()
        )) {
            repassword.setError(getString(R.string.error_field_required_pass_tidak_sama));
            focusView = repassword;
            cancel = true;
        } else if (!ApplicationHelper.isValidName(userInputFirstName)) {
            namaDepan.setError(getString(R.string.error_field_required));
            focusView = namaDepan;
            cancel = true;
        } else if (!ApplicationHelper.isValidName(userInputLastName)) {
            namaBelakang.setError(getString(R.string.error_field_required));
            focusView = namaBelakang;
            cancel = true;
        } else if (!ApplicationHelper.isValidName(userInputNIK)) {
            nik.setError(getString(R.string.error_field_required));
            focusView = nik;
            cancel = true;
        } else if (!ApplicationHelper.isValidName(userInputOutlet)) {
            outlet.setError(getString(R.string.error_field_required));
            focusView = outlet;
            cancel = true;
        } else if (!ApplicationHelper.isValidName(userInputArea)) {
            area.setError(getString(R.string.error_field_required));
            focusView = area;
            cancel = true;
        } else if (!ApplicationHelper.isValidName(userInputSerial)) {
            serial.setError(getString(R.string.error_field_required));
            focusView = serial;
            cancel = true;
        }

        // cancel is set only together with focusView, so requireNonNull does not throw here.
        if (cancel) {
            ApplicationHelper.releaseView(signUp);
            // set focus to edittext that has error
            Objects.requireNonNull(focusView).requestFocus();
        } else {
            ProsesSignup();
        }

    }

    private void ProsesSignup() {
        Map<String, String> infoUser = new HashMap<>();
        infoUser.put("email", userInputEmail);
        // The plain password is not put in the map; Password_Hash's result is sent instead.
        infoUser.put("password", ApplicationHelper.Password_Hash(Objects.requireNonNull(userInputPassword)));
        infoUser.put("firstName", userInputFirstName);
        infoUser.put("lastName", userInputLastName);
        infoUser.put("nik", userInputNIK);
        infoUser.put("area", userInputArea);
        infoUser.put("outlet", userInputOutlet);
        infoUser.put("serial", userInputSerial);
        // The client is built with an empty key, as in MainActivity's version check.
        Api api = RetroClient.getClient("").create(Api.class);
        api.getRegister(infoUser).enqueue(new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                Register status = response.body();
                // A body means the server answered. On success it toasts the server's message and
                // returns to the parent screen; on failure the message goes to the error line.
                if (status != null) {
                    Log.e("isi", status.isSuccess() + "," + status.getPesan());
                    if (status.isSuccess()) {
                        Toast.makeText(getApplicationContext(), status.getPesan(), Toast.LENGTH_SHORT).show();
                        ApplicationHelper.releaseView(signUp);
                        onBackPressed();
                    } else {
                        Error.setText(status.getPesan());
                        ApplicationHelper.releaseView(signUp);
                    }
                } else {
                    Error.setText("Gagal Register");
                    ApplicationHelper.releaseView(signUp);
                }
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                Toast.makeText(getApplicationContext(), "Problem Register, Try Again Letter", Toast.LENGTH_LONG).show();
                ApplicationHelper.releaseView(signUp);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is rerouted to up navigation, so it goes to the declared parent activity; NavUtils
        // throws if none is declared. The success path above also uses this route.
        NavUtils.navigateUpFromSameTask(this);
    }
}
