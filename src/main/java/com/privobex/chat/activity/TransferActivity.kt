/*
 * Adds nothing to AppCompatActivity and sets no content view of its own.
 */
package com.privobex.chat.activity

import androidx.appcompat.app.AppCompatActivity

class TransferActivity : AppCompatActivity()
