package com.cyritix.ultimateworkoutnutrition;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shows one article. The topic screens start it with the extras "title" and "id" (1–5 meal plans,
 * 10–14 post-workout); the article is the string resource named "content_" + id.
 */
public class ContentActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        String title = getIntent().getStringExtra("title");
        // Log the screen view under the article's title
        new AnalyticsHelper().logScreenView(this, title);

        // Customise the Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle(title);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The article is found by name, as the topic screens find their colours
        int id = getIntent().getIntExtra("id", 0);
        TextView content = findViewById(R.id.content);
        content.setText(getResources().getIdentifier("content_" + id, "string", getPackageName()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes back to the screen this article was opened from
        finish();
        return true;
    }
}
