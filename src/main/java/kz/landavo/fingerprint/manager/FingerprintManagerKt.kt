package kz.landavo.fingerprint.manager
