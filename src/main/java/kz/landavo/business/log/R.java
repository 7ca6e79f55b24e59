package kz.landavo.business.log;

public final class R {
	private R() {}
}
