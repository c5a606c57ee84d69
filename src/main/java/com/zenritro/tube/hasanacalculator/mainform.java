/*
 * An activity that estimates a reward count from the amount of reading the user enters, in one of
 * two input modes chosen from a spinner. Choosing a mode records its label in selection and shows
 * only the matching input fields. The button listener reads selection to pick the formula, checks
 * the count, computes it, and renders the result as HTML in the result view. In pages mode the
 * result is pages × lines-per-page × 310; in lines mode it is lines × 310. A banner ad is
 * requested only when its ad ID string resource is not empty.
 */
package com.zenritro.tube.hasanacalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class mainform extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener {

    TextView Tnooflines,Tnoofpages,Ttypeofquran;
    /**
     * selection holds the spinner label last reported by onItemSelected; the button listener
     * compares it against the exact strings added to the adapter.
     */
    String selection,noofpages1,nooflines1,linesperpage;
    Button calculatehasana;
    EditText noofpages,nooflines,typeofquran;
    TextView result;
    private AdView mAdView;
    /**
     * hasana is overwritten on every successful calculation. The largest accepted input is 99
     * pages × 16 lines × 310 = 491040, which fits easily in an int.
     */
    int hasana,validate=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mainform);
        noofpages =(EditText) findViewById(R.id.noofpages);
        nooflines =(EditText) findViewById(R.id.nooflines);
        typeofquran =(EditText) findViewById(R.id.typeofquran);
        result=(TextView) findViewById(R.id.result);

        Tnooflines=(TextView) findViewById(R.id.Tnooflines);
        Tnoofpages=(TextView) findViewById(R.id.Tnoofpages);
        Ttypeofquran=(TextView) findViewById(R.id.Ttypeofquran);

        calculatehasana=(Button) findViewById(R.id.calculatehasana);

        calculatehasana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lines-per-page text is read on every click, but only pages mode uses it.
                linesperpage=typeofquran.getText().toString();
                // These labels must stay identical to the adapter entries below, or neither branch
                // runs and a click does nothing.
                if(selection.equals("Number of pages You read"))
                {
                    noofpages1 = noofpages.getText().toString();
                    // A rejected count shows an inline error and leaves any earlier result text in
                    // place.
                    if (!isValidCount(noofpages1)) {
                        noofpages.setError("Invalid number of pages");
                        validate=1;
                    }
                    else
                    {
                        validate=0;
                        // isValidCount has already limited the text to one or two digits, so this
                        // parse cannot throw. A value such as "07" parses to 7.
                        int numberofpages=Integer.parseInt(noofpages1);
                        int lineperpage;
                        try {
                            // The lines-per-page field is not checked by isValidCount, so
                            // unparseable input is mapped to 0 and rejected by the 15/16 test
                            // below.
                            lineperpage=Integer.parseInt(linesperpage);
                        } catch (NumberFormatException e) {
                            // empty or non-numeric lines per page falls through to the error toast
                            lineperpage=0;
                        }
                        // Only 15 or 16 lines per page are accepted. Any other number, including
                        // the 0 from a failed parse, shows the toast and leaves the result
                        // unchanged.
                        if(lineperpage==15||lineperpage==16)
                        {
                            // For example, 2 pages at 15 lines gives 30 lines; 30 × 31 = 930, and
                            // 930 × 10 = 9300.
                            hasana=(numberofpages*lineperpage)*31*10;
                            System.out.println(hasana);
                            // The message is passed through Html.fromHtml so the text appears bold
                            // and the number appears enlarged in red.
                            String sourceString = "<b>" +"IF Allah has accepted your reading then  according to calculation in the light of hadith the approximate hasanas you have earned are somewhat around" + "</b> " + "<font color='#EE0000'><big>"+(hasana)+"</big></font>";

                            result.setText(Html.fromHtml(sourceString));

                        }
                    else
                        {
                            Toast.makeText(getApplicationContext(), "Please Enter the correct figures", Toast.LENGTH_SHORT).show();
                        }
                    }



                }
                else if(selection.equals("Number of lines You read"))
                {
                    nooflines1 = nooflines.getText().toString();
                    if (!isValidCount(nooflines1)) {
                        nooflines.setError("Invalid number of lines");
                        validate=1;
                    }
                    else
                    {
                        validate=0;
                        int numberoflines=Integer.parseInt(nooflines1);
                        // Lines mode skips the per-page factor, so 20 lines gives 20 × 31 × 10 =
                        // 6200.
                        hasana=numberoflines*31*10;
                        System.out.println(hasana);
                        String sourceString = "<b>" +"IF Allah has accepted your reading then  according to calculation in the light of hadith the approximate hasanas you have earned are somewhat around" + "</b> " + "<font color='#EE0000'><big>"+(hasana)+"</big></font>";
                        result.setText(Html.fromHtml(sourceString));
                    }


                }
            }
        });
        Spinner spinner = (Spinner) findViewById(R.id.select);

        // Spinner click listener
        spinner.setOnItemSelectedListener(this);

        // Spinner Drop down elements
        List<String> input_modes = new ArrayList<String>();
        // Adapter order sets the positions: pages mode is position 0 and lines mode is position 1,
        // matching the checks in onItemSelected.
        input_modes.add("Number of pages You read");
        input_modes.add("Number of lines You read");

         // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, input_modes);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

         // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);


        // An empty banner ID resource skips the ad request entirely and only shows a reminder
        // toast.
        if(TextUtils.isEmpty(getString(R.string.banner_home_footer))){
            Toast.makeText(getApplicationContext(), "Please mention your Banner Ad ID in strings.xml", Toast.LENGTH_LONG).show();
        }else{
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
            mAdView.loadAd(adRequest);

        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

       // The label is stored so the button listener can choose a formula without reading the
       // spinner itself.
       selection= parent.getItemAtPosition(position).toString();
        // Position 0 shows the pages and lines-per-page labels and fields, and hides the lines
        // field.
        if(position == 0){
            // input by pages and lines per page
            Tnoofpages.setVisibility(View.VISIBLE);
            Ttypeofquran.setVisibility(View.VISIBLE);
            Tnooflines.setVisibility(View.GONE);
            noofpages.setVisibility(View.VISIBLE);
            typeofquran.setVisibility(View.VISIBLE);
            nooflines.setVisibility(View.GONE);
        }
        // Position 1 is the reverse of position 0, showing only the lines label and field.
        if(position == 1) {
            // input by lines
            Tnoofpages.setVisibility(View.GONE);
            Ttypeofquran.setVisibility(View.GONE);
            Tnooflines.setVisibility(View.VISIBLE);
            noofpages.setVisibility(View.GONE);
            typeofquran.setVisibility(View.GONE);
            nooflines.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    private boolean isValidCount(String count) {
        // The pattern accepts 1–9, 10–99, and zero-padded forms "01"–"09". It rejects "0", "00",
        // values of 100 or more, signs, spaces, and the empty string. For example, "50" matches
        // through the second alternative, and "45" matches through the first.
        String COUNT_PATTERN = "^(\\d?[1-9]|[1-9]0)$";
        Pattern pattern = Pattern.compile(COUNT_PATTERN);
        Matcher matcher = pattern.matcher(count);

        // matches() requires the whole string to fit the pattern, not just a part of it.
        return matcher.matches();
    }



}
