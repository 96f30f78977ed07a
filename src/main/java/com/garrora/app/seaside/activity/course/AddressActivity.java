/*
 * Lets the user edit a delivery address and save it to the server for one enrollment. The fields
 * start from an AddressDetail passed in the intent, and province and city come from a selection
 * dialog whose result arrives as a sticky EventBus AddressDetail in onMessage. The shared address
 * object is written by the save click and by onMessage, and read by checkInputLegal and
 * saveAddress. A successful save returns that object to the caller with RESULT_OK and closes the
 * screen.
 */
package com.garrora.app.seaside.activity.course;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.course.AddressDetail;
import com.garrora.app.seaside.databinding.ActivityAddressBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.SetAddressRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.SelectAddressDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddressActivity extends BaseActivity {
  private ActivityAddressBinding binding;
  /**
   * Starts as an empty AddressDetail so initData can read its getters when the intent has no
   * "address" extra; it is replaced by that extra when one is present.
   */
  private AddressDetail address                       = new AddressDetail();
  private String                enrollId;
  private SelectAddressDialogFragment dialogFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
    initData();
  }

  private void initData() {
    Intent intent = getIntent();
    AddressDetail defaultAddress = intent.getParcelableExtra("address");
    enrollId = intent.getStringExtra("enroll_id");
    if (defaultAddress != null) {
      address = defaultAddress;
    }
    binding.etName.setText(address.getReceiver());
    binding.etPhone.setText(address.getMobile());
    binding.etDetailAddress.setText(address.getAddressDetail());

    // The region line is only filled when both province and city are non-empty; otherwise
    // tvAddress keeps its layout text until onMessage sets it.
    if (!TextUtils.isEmpty(address.getProvince()) && !TextUtils.isEmpty(address.getCity())){
      binding.tvAddress.setText(address.getProvince()+"  "+ address.getCity());
    }

    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    RxView.clicks(binding.tvAddress).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        popSelectAddressDialog();
      }
    });

    RxView.clicks(binding.tvSave).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        // The three text fields are copied into address before saving because saveAddress builds
        // the request from address, while province and city are already there from the intent or
        // onMessage.
        address.setReceiver(binding.etName.getText().toString());
        address.setMobile(binding.etPhone.getText().toString());
        address.setAddressDetail(binding.etDetailAddress.getText().toString());
        saveAddress();
      }
    });
  }

  /**
   * Runs only when every check in checkInputLegal passes, and sends every field from address plus
   * the enroll id from the intent.
   */
  private void saveAddress() {
    if (checkInputLegal()) {
      createLoadingDialog();
      unsubscribe();
      SetAddressRequest request = new SetAddressRequest();
      request.setProvince(address.getProvince());
      request.setProvinceId(address.getProvinceId());
      request.setCity(address.getCity());
      request.setCityId(address.getCityId());
      request.setReceiver(address.getReceiver());
      request.setMobile(address.getMobile());
      request.setAddressDetail(address.getAddressDetail());
      request.setEnrollId(enrollId);
      NetClientAPI.setDeliveryAddress(request)//
                  .subscribeOn(Schedulers.io())//
                  .observeOn(AndroidSchedulers.mainThread())//
                  .subscribe(
                      new Subscriber<BaseResponse>() {
                        @Override
                        public void onCompleted() {
                          closeDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                          ToastUtil.showToastLong(
                              AddressActivity.this, "修改地址失败");
                          closeDialog();
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                          // An errcode of 0 counts as success; any other code, or a null response,
                          // only shows the failure toast and the screen stays open for another
                          // try.
                          if (response != null && response.getErrcode() == 0) {
                            ToastUtil.showToastLong(AddressActivity.this,"修改地址成功");
                            Intent data = new Intent();
                            // The caller receives the same address object, including the edited
                            // text and the chosen province and city.
                            data.putExtra("address", address);
                            setResult(RESULT_OK, data);
                            finish();
                          } else {
                            ToastUtil.showToastLong(
                                AddressActivity.this, "修改地址失败");
                          }
                        }
                      }
                  );
    }
  }

  private void popSelectAddressDialog() {
   // The dialog fragment is created on the first tap and reused, and each later tap shows it again
   // in a new transaction under the same tag.
   if (dialogFragment == null) {
      dialogFragment = SelectAddressDialogFragment.newInstance();
    }
    dialogFragment.show(getSupportFragmentManager().beginTransaction(), "dialogFragment");
  }

  /**
   * The checks run in a fixed order: name, phone, province and city, then detail. The first one
   * that fails shows a short toast and stops, so only one message appears per save attempt.
   */
  private boolean checkInputLegal() {
    if (TextUtils.isEmpty(binding.etName.getText().toString())) {
      ToastUtil.showToastShort(this, "请填写姓名");
      return false;
    } else if (!isPhoneNumLegal(binding.etPhone.getText().toString())) {
      ToastUtil.showToastShort(this, "请填写正确的手机号");
      return false;
    }else if (TextUtils.isEmpty(address.getProvince())  || TextUtils.isEmpty(address.getCity())) {
      ToastUtil.showToastShort(this, "请填写省市区");
      return false;
    } else if (TextUtils.isEmpty(binding.etDetailAddress.getText().toString())) {
      ToastUtil.showToastShort(this, "请填写详细地址");
      return false;
    }

    return true;
  }

  /**
   * Accepts any non-empty string made only of digits, of any length. For example "13800" returns
   * true and "138-00" returns false. An empty string never reaches the matcher and returns false.
   */
  private boolean isPhoneNumLegal(String phoneNum) {
    boolean isFind = false;
    if (!TextUtils.isEmpty(phoneNum)) {
      try {
        String expr = "^[0-9]*$";
        Pattern p = Pattern.compile(expr);
        Matcher matcher = p.matcher(phoneNum);
        isFind = matcher.find();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return isFind;
  }

  @Keep
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onMessage(AddressDetail message) {
    // Only the province and city names and ids are taken from the event, so the receiver, mobile
    // and detail already in address are kept.
    address.setProvince(message.getProvince());
    address.setProvinceId(message.getProvinceId());
    address.setCity(message.getCity());
    address.setCityId(message.getCityId());
    binding.tvAddress.setText(address.getProvince() + "  " + address.getCity());
  }
}
