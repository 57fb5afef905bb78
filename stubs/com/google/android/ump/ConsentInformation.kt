// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform, not served): only the
// type, which MainActivity names for a field it never uses.
package com.google.android.ump

interface ConsentInformation
