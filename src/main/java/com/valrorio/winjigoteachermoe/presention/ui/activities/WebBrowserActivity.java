/*
 * Shows a learning-tool launch page inside a WebView. onCreate reads the LtiRequest parcelable
 * from the intent, and createHtml turns it into an AngularJS page with the request embedded as
 * JSON. The WebView then loads that page from a string. On the page, the request's fields become
 * hidden inputs of a form, which posts itself into an iframe once the inputs are rendered. A
 * WebViewClient shows the progress bar while the outer page loads and hides it when loading ends.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.Gson;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;

public class WebBrowserActivity  extends BaseActivity {



    /**
     * Package-private so WebBrowserActivity_ViewBinding can assign this field and clear it
     * directly.
     */
    @BindView(R.id.webView1)
    WebView webView;
    /**
     * Package-private for the same reason as the web view; it is assigned and cleared by the
     * binding class.
     */
    @BindView(R.id.progressBar4)
    ProgressBar progressBar;

    @Override
    protected View getSnackBarAnchorView() {
        // No view is offered as a snackbar anchor for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with ZoomWebActivity; only the web view and progress bar are bound
        // here.
        setContentView(R.layout.activity_web_browser);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);


        // The extra key must match the one the launching code uses. A missing extra gives null,
        // which Gson writes as the JSON literal null, so the form gets no action and no fields.
        LtiRequest ltiRequest = getIntent().getParcelableExtra("ltiRequest");
        // Built before the WebView is configured; it only formats text and touches no view.
        String htmlText = createHtml(ltiRequest);
        // The whole page, including the form post, is driven by AngularJS scripts, so nothing is
        // launched without JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // These callbacks follow only the outer page loaded below. Navigation inside the iframe
        // does not restart them, so the page's own loading div covers the iframe's load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs when the outer page finishes; the bar is not shown again unless the outer
                // page restarts.
                progressBar.setVisibility(View.GONE);
            }
        });
        // A null base URL is enough because both scripts are referenced by absolute https URLs;
        // the page is passed as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
    }

    /**
     * Builds a self-contained page that posts an LTI launch form into the iframe named
     * lti_iframe_details. The form's target and the iframe's name must stay equal, or the post
     * opens outside the iframe. The ltiRequest is the page's Mix, in its JSON form.
     */
    private String createHtml(LtiRequest ltiRequest) {


        // The Gson output is pasted as a JavaScript literal into var Mix, and myCtrl copies it to
        // $scope.ltiRequest, so the template reads Action, Signature and each Fields entry's Key
        // and Value as Gson names them. ng-repeat renders one hidden input per field; on the last
        // one ($last), doneEvent emits lti.redirect.details after a $timeout lets rendering
        // finish. submitEvent on the form hears that event and submits, posting into the iframe.
        // The iframe's load then calls triggerFrameLoaded, which sets frameLoaded, hiding the
        // loading div and showing the frame. With an empty Fields list no input exists, so no
        // event fires and nothing is posted.
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "    <script src=\"https://ajax.googleapis.com/ajax/libs/angularjs/1.4.8/angular.min.js\"></script>\n" +
                "    <script src=\"https://appsforoffice.microsoft.com/lib/1/hosted/office.js\" type=\"text/javascript\"></script>\n" +
                "    \n" +
                "    <body>\n" +
                "        \n" +
                "        <div ng-app=\"myApp\" ng-controller=\"myCtrl\">\n" +
                "            \n" +
                "            <form id=\"ltiFormDetails\" data-submit-event=\"lti.redirect.details\" action=\"{{ltiRequest.Action}}\" method=\"post\" target=\"lti_iframe_details\">\n" +
                "                <input type=\"hidden\" name=\"oauth_signature\" value=\"{{ltiRequest.Signature}}\" />\n" +
                "                <input type=\"hidden\" data-done-event=\"lti.redirect.details\" ng-repeat=\"field in ltiRequest.Fields\" name=\"{{field.Key}}\" value=\"{{field.Value}}\" />\n" +
                "            </form>\n" +
                "            <div id=\"loadingLtiDetailsFrame\" data-ng-if=\"!frameLoaded\" class=\"text-center router-animation-loader\">\n" +
                "                <em class=\"fa lms-loading-indicator\"></em></div>\n" +
                "            \n" +
                "            <div data-ng-show=\"frameLoaded\">\n" +
                "                <iframe id=\"myIFrame\" name=\"lti_iframe_details\" class=\"embed-responsive-item\" data-lms-onload=\"triggerFrameLoaded()\" allowfullscreen>\n" +
                "                </iframe>\n" +
                "            </div>\n" +
                "        </div>\n" +
                "        \n" +
                "    </body>\n" +
                "    \n" +
                "    \n" +
                "    <script>\n" +
                "        function myFunc(str)\n" +
                "        {\n" +
                "            alert(str);\n" +
                "        }\n" +
                "    \n" +
                "        var Mix =" + new Gson().toJson(ltiRequest) + ";\n" +
                "        var ToOBJ = function(str){\n" +
                "            console.log(\"i am herer\" + str);;\n" +
                "            Mix = JSON.parse(str);\n" +
                "              console.log(\"i am there\" + Mix);;\n" +
                "        }\n" +
                "    \n" +
                "        var app = angular.module('myApp', []);\n" +
                "        \n" +
                "        app.directive('lmsOnload', [function () {\n" +
                "                                    return {\n" +
                "                                    restrict: \"A\",\n" +
                "                                    scope: {\n" +
                "                                    callBack: '&lmsOnload'\n" +
                "                                    },\n" +
                "                                    link: function (scope, element, attrs) {\n" +
                "                                    element.on('load', function () {\n" +
                "                                               return scope.callBack();\n" +
                "                                               })\n" +
                "                                    }\n" +
                "                                    }\n" +
                "                                    }])\n" +
                "                                    \n" +
                "                                    app.directive('doneEvent', DoneEventDirective);\n" +
                "                                    DoneEventDirective.$inject = ['$timeout','$rootScope'];\n" +
                "                                    function DoneEventDirective($timeout, $rootScope) {\n" +
                "                                        return {\n" +
                "                                            restrict: 'A',\n" +
                "                                            replace: 'false',\n" +
                "                                            scope: true,\n" +
                "                                            template: '',\n" +
                "                                            link: function (scope, element, attrs) {\n" +
                "                                                if (scope.$last === true) {\n" +
                "                                                    $timeout(function () {\n" +
                "                                                             //common.events.publish(attrs.doneEvent);\n" +
                "                                                             $rootScope.$emit(attrs.doneEvent);\n" +
                "                                                             });\n" +
                "                                                }\n" +
                "                                            }\n" +
                "                                        };\n" +
                "                                    }\n" +
                "    \n" +
                "    \n" +
                "    \n" +
                "    app.directive('submitEvent', SubmitEventDirective);\n" +
                "    \n" +
                "    SubmitEventDirective.$inject = ['$timeout', '$rootScope'];\n" +
                "    function SubmitEventDirective($timeout, $rootScope) {\n" +
                "        return {\n" +
                "            restrict: 'A',\n" +
                "            replace: 'false',\n" +
                "            scope: false,\n" +
                "            template: '',\n" +
                "            link: function (scope, element, attrs) {\n" +
                "                $rootScope.$on(attrs.submitEvent, function (event, data) {\n" +
                "                               $timeout(function () {\n" +
                "                                        element[0].submit();\n" +
                "                                        })\n" +
                "                               });\n" +
                "            }\n" +
                "        };\n" +
                "    }\n" +
                "    \n" +
                "    \n" +
                "    app.controller('myCtrl', function($scope, $sce, $timeout) {\n" +
                "                   \n" +
                "                   $scope.triggerFrameLoaded = function()\n" +
                "                   {\n" +
                "                   $timeout(function () {\n" +
                "                            $scope.frameLoaded = true;\n" +
                "                            });\n" +
                "                   }\n" +
                "                   \n" +
                "                   \n" +
                "                   $scope.frameLoaded = false;\n" +
                "                   //var ltiRequest ={}; //var ltiRequest ={};\n" +
                "                   //JSON.parse(jsonString);\n" +
                "                   $scope.ltiRequest = Mix;\n" +
                "                   \n" +
                "                   });\n" +
                "        </script>\n" +
                "</html>\n";
    }
}
