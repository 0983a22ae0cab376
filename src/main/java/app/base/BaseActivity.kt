package app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base class of the app's activities (AppActivity); everything it uses comes from
 * AppCompatActivity.
 */
open class BaseActivity : AppCompatActivity()
