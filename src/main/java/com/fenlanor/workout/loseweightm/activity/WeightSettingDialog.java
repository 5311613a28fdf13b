/*
 * Lets the user enter a weight and a height, each with a unit, and stores them as a new health
 * record. onCreate binds the views, then loadData prefills units and values from the first stored
 * record (or picks KG and CM when there is none), then setListeners attaches the click and radio
 * handlers. loadData and the radio handlers both write the weightUnit and heightUnit fields, and
 * saveRecord reads them when it builds the record. Saving or cancelling finishes the activity.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.HealthRecord;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;
import com.fenlanor.workout.loseweightm.view.DecimalInputTextWatcher;

import java.util.ArrayList;
import java.util.Date;

public class WeightSettingDialog extends AppCompatActivity implements View.OnClickListener{
    /**
     * Set to this in onCreate and used for toasts and finishing, so it is null until onCreate
     * runs.
     */
    private Activity activity;

    private TextView saveButton,cancelButton,dateText;
    private EditText weightInput,heightInput;
    private RadioButton kgRadio,lbRadio,cmRadio,inRadio;

    /**
     * Raw list from WorkoutDao; loadData casts its first element to HealthRecord.
     */
    private ArrayList records;
    private  HealthRecord record;

    /**
     * Current units, kept in step with the radio buttons; these defaults match what loadData
     * selects when no record exists.
     */
    private String weightUnit="KG";
    private String heightUnit="CM";
    /**
     * saveRecord fills these with the parsed number as text, so "70" becomes "70.0"; the saved
     * record uses the typed text instead.
     */
    private String weightValue="";
    private String heightValue="";

    /**
     * Checks both fields by parsing them as doubles before anything is written. Empty or
     * non-numeric text throws, shows the matching error toast and returns without saving. Weight
     * is checked first, so when both are bad only the weight error appears. On success a fresh
     * HealthRecord gets the text exactly as typed, the current units and the formatted current
     * time, and it is saved before the screen closes.
     */
    private void saveRecord() {

        String weight=weightInput.getText().toString();

        String height=heightInput.getText().toString();

        try {
            this.weightValue=String.valueOf(Double.parseDouble(weight));
        }catch (Exception e){
            Toast.makeText(activity,activity.getResources().getString(R.string.weight_value_error),Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            this.heightValue=String.valueOf(Double.parseDouble(height));
        }catch (Exception e){
            Toast.makeText(activity,activity.getResources().getString(R.string.height_value_error),Toast.LENGTH_SHORT).show();
            return;
        }

        HealthRecord record=new HealthRecord();

        record.setWeight(weight);
        record.setHeight(height);
        record.setWeight_unit(weightUnit);
        record.setHeight_unit(heightUnit);
        record.setH_time(AppUtils.formatDate(new Date(System.currentTimeMillis())));

        WorkoutDao.saveHealthRecord(record);

        activity.finish();
    }

    /**
     * Each radio listener takes the unit from its own button's state. In the weight pair, kg
     * turning unchecked sets LB and lb turning checked also sets LB, so the two listeners agree
     * whichever fires last. The height pair works the same way with CM and IN.
     */
    private void setListeners() {
        this.cancelButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);

        kgRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(WeightSettingDialog.this.kgRadio.isChecked()){
                    WeightSettingDialog.this.weightUnit="KG";
                }else{
                    WeightSettingDialog.this.weightUnit="LB";
                }
            }
        });

        lbRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(WeightSettingDialog.this.lbRadio.isChecked()){
                    WeightSettingDialog.this.weightUnit="LB";
                }else{
                    WeightSettingDialog.this.weightUnit="KG";
                }
            }
        });

        cmRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(WeightSettingDialog.this.cmRadio.isChecked()){
                    WeightSettingDialog.this.heightUnit="CM";
                }else{
                    WeightSettingDialog.this.heightUnit="IN";
                }
            }
        });

        inRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(WeightSettingDialog.this.inRadio.isChecked()){
                    WeightSettingDialog.this.heightUnit="IN";
                }else{
                    WeightSettingDialog.this.heightUnit="CM";
                }
            }
        });
    }

    /**
     * Runs before setListeners, so the setChecked calls here do not fire the radio listeners; that
     * is why each branch also assigns the unit field directly.
     */
    private void loadData() {

        this.records= WorkoutDao.getHealthRecords();

        if(records.size()>0) {
            // The first element of the list supplies the prefilled units and values.
            this.record=(HealthRecord)records.get(0);
            // Any weight unit other than "KG", including null, selects LB.
            if("KG".equals(record.getWeight_unit())){
                this.kgRadio.setChecked(true);
                this.lbRadio.setChecked(false);
                this.weightUnit="KG";
            }else{
                this.kgRadio.setChecked(false);
                this.lbRadio.setChecked(true);
                this.weightUnit="LB";
            }

            // Likewise, any height unit other than "CM" selects IN.
            if("CM".equals(record.getHeight_unit())){
                this.cmRadio.setChecked(true);
                this.inRadio.setChecked(false);
                this.heightUnit="CM";
            }else{
                this.inRadio.setChecked(true);
                this.cmRadio.setChecked(false);
                this.heightUnit="IN";
            }

            this.weightInput.setText(record.getWeight());
            this.heightInput.setText(record.getHeight());
        }else{

            this.kgRadio.setChecked(true);
            this.lbRadio.setChecked(false);
            this.weightUnit="KG";
            this.cmRadio.setChecked(true);
            this.inRadio.setChecked(false);
            this.heightUnit="CM";

        }

        // Both fields get the same DecimalInputTextWatcher limits, added after any prefilled text
        // has been set.
        this.weightInput.addTextChangedListener(new DecimalInputTextWatcher(this.weightInput,4,4));
        this.heightInput.addTextChangedListener(new DecimalInputTextWatcher(this.heightInput,4,4));

        // Shows the current date, formatted the same way saveRecord stamps the record.
        this.dateText.setText(AppUtils.formatDate(new Date(System.currentTimeMillis())));

    }

    private void initViews() {

        this.weightInput=this.findViewById(R.id.weight_input);
        this.heightInput=this.findViewById(R.id.height_input);

        this.kgRadio=this.findViewById(R.id.rb_kg);
        this.lbRadio=this.findViewById(R.id.rb_lb);
        this.cmRadio=this.findViewById(R.id.rb_cm);
        this.inRadio=this.findViewById(R.id.rb_in);


        this.saveButton=this.findViewById(R.id.btn_save);
        this.cancelButton=this.findViewById(R.id.btn_cancel);


        this.dateText=this.findViewById(R.id.time_text);
    }


    /**
     * Both buttons share this handler, and the view id picks the action.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            this.activity.finish();
        } else if (id == R.id.btn_save) {
            saveRecord();
        }
    }

    /**
     * Order matters: activity is assigned before any toast or finish can run, and initViews must
     * bind the fields before loadData uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_weight_setting);
        activity=this;
        initViews();
        loadData();
        setListeners();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
