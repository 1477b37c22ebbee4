package com.valrorio.winjigoteachermoe.presention.ui.activities;
// TEMP-LEAD: placeholder until the surveys branch merges (replaced there).
public class SurveysListActivity extends BaseActivity {
    @Override
    protected android.view.View getSnackBarAnchorView() { return null; }
}
