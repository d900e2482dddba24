/*
 * An activity with no behaviour beyond AppCompatActivity's; it sets no content view.
 */
package com.privobex.chat.activity

import androidx.appcompat.app.AppCompatActivity

class AccountSecurityActivity : AppCompatActivity()
