package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.databinding.HowItWorksViewFlipperBinding;

/**
 * The three onboarding pages shown to a user who is not signed in. A swipe or a page indicator
 * flips the pages; the sign-in button opens LoginActivity.
 */
public class HowItWorksActivity extends BaseActivity {

    private HowItWorksViewFlipperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HowItWorksViewFlipperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonSignIn.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        binding.radioGroup1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton1) {
                binding.viewFlipper.setDisplayedChild(0);
            } else if (checkedId == R.id.radioButton2) {
                binding.viewFlipper.setDisplayedChild(1);
            } else if (checkedId == R.id.radioButton3) {
                binding.viewFlipper.setDisplayedChild(2);
            }
        });

        GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int page = binding.viewFlipper.getDisplayedChild();
                int count = binding.viewFlipper.getChildCount();
                page = velocityX < 0 ? Math.min(page + 1, count - 1) : Math.max(page - 1, 0);
                binding.radioGroup1.check(page == 0 ? R.id.radioButton1 : page == 1 ? R.id.radioButton2 : R.id.radioButton3);
                return true;
            }
        });
        binding.viewFlipper.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    @Override
    protected View getSnackBarAnchorView() {
        return binding.getRoot();
    }

    @Override
    protected boolean canShowUrgentAnnouncementsDialog() {
        return false;
    }
}
