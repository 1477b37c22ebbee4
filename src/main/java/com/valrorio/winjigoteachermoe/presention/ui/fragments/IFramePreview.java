/*
 * Shows a server-supplied page for one course inside a WebView, as the view side of
 * IFramePresenter. Each resume, retry or spinner change asks the presenter for data using courseId
 * and the behaviour type's ordinal, and the presenter answers through onIframeData, the progress
 * methods, unAuthorized or the error callbacks. onIframeData picks the entry matching this
 * fragment's IFRAME_TYPE. loadUrlWithCookies then wipes WebView state, fills colour and font
 * placeholders in the URL, replaces the cookies with the one from the data, and only then loads
 * the page. courseId, type and behaviourType come from the arguments and are carried across
 * recreation through the saved state.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.iframe.IframeData;
import com.valrorio.winjigoteachermoe.domain.models.iframe.SISIframeDetails;
import com.valrorio.winjigoteachermoe.presention.presenter.iFrame.IFramePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.iFrame.IFramePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.IframView;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys.IFRAME_BEHAVIOUR_TYPE;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys.IFRAME_TYPE;

public class IFramePreview extends BaseFragment implements IframView {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.wholeView)
    LinearLayout wholeView;
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * Packs the three keys that onCreateView reads and onSaveInstanceState writes back; the enums
     * travel as Serializable values.
     */
    public static IFramePreview newInstance(IFRAME_TYPE type, long courseId, IFRAME_BEHAVIOUR_TYPE behaviourType) {
        IFramePreview fragment = new IFramePreview();
        Bundle args = new Bundle();
        args.putLong("KEY_COURSE_ID", courseId);
        args.putSerializable("IFRAME_TYPE", type);
        args.putSerializable("BEHAVIOUR_TYPE", behaviourType);
        fragment.setArguments(args);
        return fragment;
    }

    long courseId;
    IFramePresenter presenter;
    IFRAME_TYPE type;
    IFRAME_BEHAVIOUR_TYPE behaviourType;
    /**
     * Last reply from the presenter; the cookie callbacks in loadUrlWithCookies read its cookie
     * name and value, so it must be set before a load starts, as onIframeData does.
     */
    IframeData iFrameData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_iframe, container, false);
        ButterKnife.bind(this, view);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).changeLocale();
        }
        courseId = getArguments().getLong("KEY_COURSE_ID");
        type = (IFRAME_TYPE) getArguments().getSerializable("IFRAME_TYPE");
        behaviourType = (IFRAME_BEHAVIOUR_TYPE) getArguments().getSerializable("BEHAVIOUR_TYPE");
        presenter = new IFramePresenterImpl(this, container.getContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so coming back to this screen reloads the page; the spinner
        // listener relies on this and skips its own fetch while the fragment is not resumed.
        presenter.getUrl(courseId, behaviourType.ordinal());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the BEHAVIOR type lets the user pick a behaviour type; other types hide the spinner
        // and keep the behaviourType passed to newInstance.
        if (type == IFRAME_TYPE.BEHAVIOR) {
            // Position i of the behaviourTypes array must match IFRAME_BEHAVIOUR_TYPE ordinal i,
            // because the listener maps the selected position back by index and setSelection uses
            // the ordinal.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, getActivity().getResources().getStringArray(R.array.behaviourTypes)) {
                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View cat = super.getView(position, convertView, parent);
                    ((TextView) cat).setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.colorPrimary));
                    return cat;
                }
            };
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            spinner.setAdapter(adapter);
            spinner.setSelection(behaviourType.ordinal());
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Writing the choice back into the arguments lets onCreateView pick it up
                    // again if the view is rebuilt; choosing position 2, for example, stores
                    // values()[2].
                    behaviourType = IFRAME_BEHAVIOUR_TYPE.values()[i];
                    getArguments().putSerializable("BEHAVIOUR_TYPE", behaviourType);
                    // A selection delivered before resume is left for onResume to fetch, so the
                    // page is not requested twice.
                    if (isResumed())
                        presenter.getUrl(courseId, behaviourType.ordinal());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else
            spinner.setVisibility(View.GONE);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(() -> presenter.getUrl(courseId, behaviourType.ordinal()));
        // Pulling to refresh is switched off, yet setRefreshing in showProgress still shows the
        // refresh indicator during a load.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void showProgress() {
        // Hides the page while loading; it runs both on the presenter's request and from
        // onPageStarted.
        webView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
        ProgressDialogFragment.show(getParentFragmentManager());
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
        ProgressDialogFragment.hide(getParentFragmentManager());
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getContext());

    }

    @Override
    public void onIframeData(IframeData iframeData) {
        // Stored first because the cookie callbacks in loadUrlWithCookies read it later.
        this.iFrameData = iframeData;
        // Every detail whose IframeType equals the type name ignoring case starts a load, so
        // BEHAVIOR matches "behavior"; with no match the WebView keeps whatever it showed before.
        for (SISIframeDetails iframeDetails : iframeData.SISIframeDetails) {
            if (type.name().equalsIgnoreCase(iframeDetails.IframeType)) {
                loadUrlWithCookies(iframeDetails.IframeUrl);
            }
        }
    }

    void loadUrlWithCookies(String url) {
        // Wipes web storage, cache, form data, history and SSL choices, so each load starts
        // without leftovers from an earlier page or session.
        WebStorage.getInstance().deleteAllData();
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);

        // A fresh client per load ties page events to the progress UI and to the retry snackbar.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images are ignored; only a main-page failure
                // hides the progress and offers a retry that asks the presenter again.
                if (!request.isForMainFrame())
                    return;
                hideProgress();
                showRetrySnackBar(getString(R.string.msg_general_error), retryView -> {
                    presenter.getUrl(courseId, behaviourType.ordinal());
                });
            }
        });
        Context context = getContext();
        // The colour lookups below need the theme, so a detached fragment skips the load.
        if (context == null)
            return;
        // Fills the placeholders, with braces escaped for the regex. The font size becomes text
        // such as 16px, and each colour drops its first two hex digits, the alpha: an opaque
        // 0xFF336699 prints as ff336699 and becomes 336699.
        url = url
                .replaceAll("\\{FontSizeValue\\}", webView.getSettings().getDefaultFontSize() + "px")
                .replaceAll("\\{FontFamilyValue\\}", "arial")
                .replaceAll("\\{MainColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.red, context.getTheme())).substring(2))
                .replaceAll("\\{SecondaryColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.gray, context.getTheme())).substring(2))
                .replaceAll("\\{LightColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.white, context.getTheme())).substring(2))
                .replaceAll("\\{DarkColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.gray_dark, context.getTheme())).substring(2))
                .replaceAll("\\{LnksColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, context.getTheme())).substring(2))
                .replaceAll("\\{TitlesColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, context.getTheme())).substring(2))
                .replaceAll("\\{PrimaryColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, context.getTheme())).substring(2))
                .replaceAll("\\{PrimaryLightenColorValue\\}", Integer.toHexString(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, context.getTheme())).substring(2));
        CookieManager cookieManager = CookieManager.getInstance();
        String finalUrl = url;

        // Each step runs in the previous step's callback: all cookies are removed, then session
        // cookies, then the cookie is set for the scheme and host, flushed, and only then is the
        // page loaded, so its first request carries the cookie.
        cookieManager.removeAllCookies(aBoolean -> cookieManager.removeSessionCookies(aBoolean1 -> cookieManager.setCookie(getBaseUrl(finalUrl), iFrameData.CookieName + "=" + iFrameData.CookieValue + ";", aBoolean2 -> {
            cookieManager.flush();
            webView.loadUrl(finalUrl);
        })));
    }

    String getBaseUrl(String url) {
        Uri uri = Uri.parse(url);
        String base = uri.getHost();
        if (uri.getScheme() != null)
            base = uri.getScheme() + "://" + base;
        return base;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return wholeView;
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void onDestroyView() {
        // Clears cached page data when the view is torn down.
        webView.clearCache(true);
        super.onDestroyView();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Saved values replace the ones read from the arguments, since this runs after
        // onCreateView and onViewCreated.
        if (savedInstanceState != null) {
            courseId = savedInstanceState.getLong("KEY_COURSE_ID");
            type = (IFRAME_TYPE) savedInstanceState.getSerializable("IFRAME_TYPE");
            behaviourType = (IFRAME_BEHAVIOUR_TYPE) savedInstanceState.getSerializable("BEHAVIOUR_TYPE");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same keys as newInstance, so both bundles are read the same way.
        outState.putLong("KEY_COURSE_ID", courseId);
        outState.putSerializable("IFRAME_TYPE", type);
        outState.putSerializable("BEHAVIOUR_TYPE", behaviourType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener retryListener) {
        showRetrySnackBar(errorMessage, retryListener);
    }
}
